package ir.drasarex.carboy;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.app.G;
import start.StartApp;
import stubserver.StubServer;

/**
 * Signs a customer in through the app's own ServerApi, as the mobile, code and login screens do,
 * for tests whose job starts behind the login.
 */
public final class SignedIn {

    /** The customer of the stand-in server's seed data: a car, an address, a coupon and credit. */
    public static final String MOBILE = "09120000001";
    public static final String PASSWORD = "secret1";

    private SignedIn() {
    }

    public static void seeded() {
        as(MOBILE, PASSWORD);
    }

    public static void as(String mobile, String password) {
        StubServer server = StartApp.SERVER;
        synchronized (server.state()) {
            // A test run signs in often: the flood guard is for people, not for this helper.
            server.state().floods.clear();
        }
        ServerApi api = G.getInstance().getComponent().serverApi();
        api.initializeSession(mobile).blockingAwait();
        api.initializeDH(server.lastSms(mobile)).blockingGet();
        api.loginUser(password).blockingAwait();
    }
}
