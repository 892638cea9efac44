package ir.drasarex.carboy.settings;

import ir.drasarex.carboy.models.comon.CommonLink;
import ir.drasarex.carboy.models.comon.NullCommonLink;

/**
 * Mutable static fields are shared app-wide; assigning them affects every reader.
 */
public class Settings {
    public static final String URL = "https://auth-customer.service.example/api/crypto";
    public static final String COMMON_URL = "https://customer.service.example/common";

    static public final String SHOWCASE_KEY = "CARBOY";
    static public final String SHOWCASE_KEY_NEW_ADDRESS = "CARBOY_NEW_ADDRESS";
    static public final String SHOWCASE_KEY_CAR = "CARBOY_CAR";
    static public final String SHOWCASE_KEY_NEW_CAR= "CARBOY_NEW_CAR";
    public static int apiVersion = 1;
    public static int apiVersion2 = 2;
    public static String PHONE_NUMBER = "";
    /**
     * Starts as a NullCommonLink instance rather than null, so it can be read before the real
     * links are assigned.
     */
    public static CommonLink commonLinks = new NullCommonLink();
    /**
     * Delay before a showcase is displayed.
     */
    public static long showCaseDelay = 500;

    public static final String PUSH_NOTIFICATION = "notification";
    static public final String NOTIFICATION_CHANNEL = "carboy";
    static public final int NOTIFICATION_ID = 10;
    static public final String DESCRIPTION = "https://app.service.example";
    static public final int NOTIFICATION_ID_BIG_IMAGE = 12;

    /**
     * The given URL, or the same path on the server that the "carboy.server" setting (a system
     * property such as http://127.0.0.1:8080) names, for a stand-in server on this machine.
     */
    public static String serverUrl(String url) {
        return url.replaceFirst("^https?://[^/]+", System.getProperty("carboy.server", "$0"));
    }
}
