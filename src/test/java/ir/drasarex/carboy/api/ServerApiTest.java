/*
 * Runs ServerApi calls taken from the app's component against a loopback HttpServer that returns
 * whatever JSON the test last put in answer, and checks how each failure reaches the caller. The
 * Before method starts the server on a free port and points the carboy.server system property at
 * it, keeping the old value. After stops the server and puts that value back. The offline case
 * expects the call itself to throw; the other cases read the error from the returned Rx type.
 */
package ir.drasarex.carboy.api;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ixdador.mbproto.encryption.network.exceptions.RequestInputArgumentException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.network.exceptions.PackageNotFoundException;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** ServerApi as the screens get it: the proxy, ServerApiImpl and the network library, against a loopback answer. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {

    private HttpServer http;
    /**
     * Body returned for every request; it is read at each exchange, so a test may change it
     * between calls.
     */
    private String answer;
    /**
     * Value of carboy.server before the test, put back in stop when it was set.
     */
    private String before;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, not the string length, so answers with
            // non-ASCII text are not cut short.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        before = System.getProperty("carboy.server");
        System.setProperty("carboy.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    @After
    public void stop() {
        http.stop(0);
        if (before != null) {
            System.setProperty("carboy.server", before);
        }
    }

    private static ServerApi api() {
        return G.getInstance().getComponent().serverApi();
    }

    private static String text(int id) {
        return G.getInstance().getString(id);
    }

    @Test
    public void refusesACallBeforeSendingItWhenOffline() {
        ConnectivityManager manager = (ConnectivityManager) G.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the call must throw before any request is made, which is why it
        // throws instead of returning an error.
        shadowOf(manager).setActiveNetworkInfo(null);
        answer = "{\"code\":200,\"message\":{}}";
        try {
            api().getCustomerWallet();
            fail("no NoInternetAccessException");
        } catch (NoInternetAccessException expected) {
            // the screens show INTERNET_NOT_AVAILABLE with a retry
        }
    }

    @Test
    public void turnsServerFailuresIntoWhatTheScreensTestFor() {
        answer = "{\"code\":406,\"description\":\"FLOOD_WAIT_30\"}";
        // The error comes back as the value of blockingGet instead of being thrown.
        Throwable flood = api().initializeSession("09121111111").blockingGet();
        assertTrue(flood instanceof ServerFloodException);
        // The flood description is passed on unchanged as the message, wait time included.
        assertEquals("FLOOD_WAIT_30", flood.getMessage());

        answer = "{\"code\":400,\"description\":\"CAR_ALREADY_EXIST : this plate is yours already\"}";
        // The code before " : " selects the app's own string; the server's text after it is not
        // shown.
        assertEquals(text(R.string.car_exists), error(api().newCustomerCar(1, 1, "12B345-67", 1, 2015, 0).test()).getMessage());

        answer = "{\"code\":400,\"description\":\"PRICE_INVALID_10000\"}";
        Throwable price = error(api().chargeWallet(5).test());
        assertTrue(price instanceof RequestInputArgumentException);
        // The number after PRICE_INVALID_ is appended to the app's text, so PRICE_INVALID_10000
        // gives the price_invalid string followed by " 10000".
        assertTrue(price.getMessage(), price.getMessage().contains(text(R.string.price_invalid) + " 10000"));

        answer = "{\"code\":404,\"description\":\"PACKAGE_NOT_FOUND : no active order\"}";
        // PACKAGE_NOT_FOUND maps to its own exception type, which lets callers tell "no active
        // order" apart from other failures.
        assertTrue(error(api().getCustomerActiveServiceOrder().test()) instanceof PackageNotFoundException);

        // A failed sign-out ends the call with an error instead of leaving the screen waiting.
        answer = "{\"code\":500,\"description\":\"SERVER_ERROR\"}";
        assertEquals(text(R.string.server_not_response), error(api().logoutUser().test()).getMessage());
    }

    private static Throwable error(TestObserver<?> call) {
        // Waits up to 10 s for the call to end and takes its first error; if there is none, get(0)
        // throws and the test fails.
        return call.awaitDone(10, TimeUnit.SECONDS).errors().get(0);
    }
}
