// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.encrypt.preferences.MySharedPreferences;
import com.ixdador.mbproto.encryption.model.Result;
import com.ixdador.mbproto.encryption.network.exceptions.AuthenticationKeyInvalidException;
import com.ixdador.mbproto.encryption.network.exceptions.RequestFailedException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.ixdador.mbproto.encryption.network.exceptions.SessionIdInvalidException;
import com.ixdador.mbproto.encryption.network.exceptions.UserBlockedException;
import com.ixdador.mbproto.encryption.network.exceptions.factory.ExceptionFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each call POSTs a JSON body to url + "/" + op on a library thread and answers its handler exactly
 * once. The reply is always HTTP 200 with {"code":200,"message":...} or {"code":N,"description":"..."}.
 * The session id, auth key and registered flag live in the "MBPROTO_SESSION" preferences.
 */
public class WebGate {

    private static final String TAG = "WebGate";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String SESSION = "sessionId";
    private static final String AUTH_KEY = "authKey";
    private static final String REGISTERED = "registered";

    private final String url;
    private final MySharedPreferences preferences;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    WebGate(Context context, String url) {
        this.url = url;
        this.preferences = MySharedPreferences.getInstance(context, "MBPROTO_SESSION");
    }

    public void sendRequest(BaseRequest request) {
        JsonObject body = authBody();
        body.addProperty("code", request.getCode());
        body.add("fields", request.getFields());
        call("request", body, request.getConnectionHandler(), false, null);
    }

    public void initSession(String mobile, ConnectionHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", text(mobile));
        call("initSession", body, handler, false,
                message -> saveSession(message.getAsJsonObject().get("session").getAsString(), "", false));
    }

    public void initDHExchange(String verificationCode, ConnectionHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("session", preferences.getString(SESSION, ""));
        body.addProperty("code", text(verificationCode));
        call("initDH", body, handler, true, message -> {
            JsonObject reply = message.getAsJsonObject();
            saveSession(preferences.getString(SESSION, ""), reply.get("authKey").getAsString(),
                    reply.get("registered").getAsBoolean());
        });
    }

    public boolean isUserRegistered() {
        return preferences.getBoolean(REGISTERED, false);
    }

    public void signIn(String password, ConnectionHandler handler) {
        JsonObject body = authBody();
        body.addProperty("password", text(password));
        call("signIn", body, handler, false, null);
    }

    public void registerUser(String password, String name, String family, ConnectionHandler handler) {
        JsonObject body = authBody();
        body.addProperty("password", text(password));
        body.addProperty("name", text(name));
        body.addProperty("family", text(family));
        call("registerUser", body, handler, false, null);
    }

    public void resetPassword(ConnectionHandler handler) {
        call("resetPassword", authBody(), handler, false, null);
    }

    public void signOut(ConnectionHandler handler) {
        call("signOut", authBody(), handler, false, message -> clearSession());
    }

    public boolean clearSession() {
        saveSession("", "", false);
        return true;
    }

    public void checkVersion(String osType, String platformVersion, String bundle, String versionCode, ConnectionHandler handler) {
        JsonObject body = new JsonObject();
        body.addProperty("osType", text(osType));
        body.addProperty("platformVersion", text(platformVersion));
        body.addProperty("bundle", text(bundle));
        body.addProperty("versionCode", text(versionCode));
        call("checkVersion", body, handler, false, null);
    }

    private JsonObject authBody() {
        JsonObject body = new JsonObject();
        body.addProperty("authKey", preferences.getString(AUTH_KEY, ""));
        return body;
    }

    private synchronized void saveSession(String session, String authKey, boolean registered) {
        preferences.putString(SESSION, session);
        preferences.putString(AUTH_KEY, authKey);
        preferences.putBoolean(REGISTERED, registered);
        preferences.commit();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * onSuccess runs before the handler is told, so stored session state is current by then.
     */
    private void call(String op, JsonObject body, ConnectionHandler handler, boolean verification, OnSuccess onSuccess) {
        executor.execute(() -> {
            Result result = null;
            Throwable failure = null;
            try {
                JsonObject envelope = post(op, body);
                int code = envelope.get("code").getAsInt();
                if (code == 200) {
                    JsonElement message = envelope.get("message");
                    if (onSuccess != null)
                        onSuccess.apply(message);
                    boolean isString = message != null && message.isJsonPrimitive() && message.getAsJsonPrimitive().isString();
                    result = new Result(isString ? message.getAsString() : String.valueOf(message));
                } else {
                    JsonElement description = envelope.get("description");
                    failure = toException(code, description == null || description.isJsonNull()
                            ? "ERROR_" + code : description.getAsString(), verification);
                }
            } catch (Exception e) {
                failure = ExceptionFactory.getException(1000, "REQUEST_NOT_SEND: " + e);
            }
            deliver(handler, result, failure);
        });
    }

    private JsonObject post(String op, JsonObject body) throws IOException {
        Request request = new Request.Builder()
                .url(url + "/" + op)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (response.code() != 200)
                throw new IOException("HTTP " + response.code());
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * 401 and 406 are mapped here because ExceptionFactory has no case for them.
     */
    private static Throwable toException(int code, String description, boolean verification) {
        if (code == 406)
            return new ServerFloodException(description);
        if (code == 401) {
            if (description.contains("BLOCK"))
                return new UserBlockedException(description);
            if (description.contains("AUTH"))
                return new AuthenticationKeyInvalidException(description);
            return new SessionIdInvalidException(description);
        }
        return verification ? ExceptionFactory.getVerificationException(code, description)
                : ExceptionFactory.getException(code, description);
    }

    /**
     * A throwing onResultReceived is reported once through onRequestFailed; a throwing
     * onRequestFailed is only logged.
     */
    private static void deliver(ConnectionHandler handler, Result result, Throwable failure) {
        if (result != null) {
            try {
                handler.onResultReceived(result);
                return;
            } catch (Throwable e) {
                failure = new RequestFailedException("RESULT_HANDLING_FAILED: " + e);
            }
        }
        try {
            handler.onRequestFailed(failure);
        } catch (Throwable e) {
            Log.w(TAG, "onRequestFailed threw", e);
        }
    }

    private interface OnSuccess {
        void apply(JsonElement message);
    }
}
