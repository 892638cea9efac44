/*
 * Dagger module that builds shared singletons from one Context: a Handler, a default Gson, an
 * ErrorInterpreter, the WebGate and a ServerApi. Dagger orders the calls, so the context, web
 * gate, Gson and error interpreter exist before provideServerApi combines them. The @Singleton
 * scope creates each one once per component.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;
import android.os.Handler;

import com.ixdador.mbproto.encryption.network.WebGate;
import com.ixdador.mbproto.encryption.network.WebGateFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.api.ServerApiImpl;
import ir.drasarex.carboy.api.ServerApiProxy;
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.utils.ErrorInterpreter;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private Context context;

    public ApplicationModule(Context context){
        this.context = context;
    }


    @Provides
    @Singleton
    Context provideContext(){
        return this.context;
    }

    @Provides
    @Singleton
    Handler provideHandler(){
        // The no-argument Handler binds to the looper of the thread that first requests it, so
        // that thread must have a looper.
        return new Handler();
    }

    @Provides
    @Singleton
    Gson provideGson(){
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    ErrorInterpreter provideErrorInterpreter(Context context){
        return new ErrorInterpreter(context);
    }

    @Provides
    @Singleton
    WebGate provideWebGate(Context context){
        // The gate is built for the address that Settings.serverUrl returns.
        return WebGateFactory.getWebGate(context, Settings.serverUrl("https://auth-customer.example/api/crypto"));
    }

    @Provides
    @Singleton
    ServerApi provideServerApi(Context context, WebGate webGate, Gson gson, ErrorInterpreter errorInterpreter){
        // ServerApiImpl is wrapped by ServerApiProxy and cast back to ServerApi, so injected
        // callers go through the proxy, not the implementation.
        return (ServerApi) ServerApiProxy.createProxy(new ServerApiImpl(context, webGate, gson, errorInterpreter));
    }
}
