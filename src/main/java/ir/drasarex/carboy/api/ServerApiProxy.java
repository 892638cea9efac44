package ir.drasarex.carboy.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

/**
 * Wraps a ServerApi so that a call declaring NoInternetAccessException throws it synchronously,
 * before the call runs, when the device has no connection.
 */
public final class ServerApiProxy {

    private ServerApiProxy() {
    }

    /**
     * Returns a proxy implementing every interface of target. Exceptions thrown by target come out
     * unwrapped.
     */
    public static Object createProxy(final Object target) {
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (Arrays.asList(method.getExceptionTypes()).contains(NoInternetAccessException.class)
                                && !isConnected())
                            throw new NoInternetAccessException();
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    private static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) G.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
