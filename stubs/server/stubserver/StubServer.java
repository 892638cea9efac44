/*
 * Stand-in for the app's backend server: a loopback HTTP server speaking the stub wire protocol of
 * the network library stand-in, plus the plain GET of the common links and loopback stand-ins for
 * the SMS sender, the bank gateway and the operator's side. State lives in memory (State, Rules,
 * seed.json).
 *
 * Paths (any prefix before the last segment is ignored, so a WebGate URL with a path works too):
 *   POST .../checkVersion|initSession|initDH|signIn|registerUser|resetPassword|signOut|request
 *   GET  .../common                            the CommonLink JSON, no envelope
 *   GET  /img/<name>                            a plain PNG for the seed's image paths
 *   GET  /stub/sms?mobile=09...                 the last code or password "sent" (404 if none)
 *   GET  /stub/bank/pay/<token>                 the bank page; it always answers "unpaid"
 *   GET or POST /stub/operator?order=<id>&action=assign|start|complete|cancel
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

    private final State state;
    private final Rules rules;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        state = State.load();
        rules = new Rules(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        state.base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start", e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server running at " + s.url());
    }

    /** Base URL: the WebGate URL, and with "/common" the common-links URL. */
    public String url() { return state.base; }

    /** The state; lock on it while changing it from a test. */
    public State state() { return state; }

    /** The last verification code or password "sent" by SMS to the mobile, or null. */
    public String lastSms(String mobile) {
        synchronized (state) {
            return state.sms.get(mobile);
        }
    }

    /** The operator moves an order on: assign (again: change carboy), start, complete, cancel. Returns the ServiceOrder JSON. */
    public JsonElement operator(long orderId, String action) {
        synchronized (state) {
            return rules.operator(orderId, action);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- transport -------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/stub/sms")) {
                String text = lastSms(query.get("mobile"));
                send(ex, text == null ? 404 : 200, "text/plain", text == null ? "no sms" : text);
            } else if (path.startsWith("/stub/bank/pay/")) {
                bank(ex, last);
            } else if (path.startsWith("/stub/operator")) {
                envelope(ex, () -> {
                    String order = query.get("order");
                    if (order == null || !order.matches("\\d+")) throw Rules.fail(400, "ORDER_INVALID", "give order=<id>");
                    return operator(Long.parseLong(order), String.valueOf(query.get("action")));
                });
            } else if (path.startsWith("/img/")) {
                image(ex, last);
            } else if ("GET".equals(ex.getRequestMethod()) && last.equals("common")) {
                String body;
                synchronized (state) {
                    body = State.GSON.toJson(state.commonLinks);
                }
                send(ex, 200, "application/json", body);
            } else if ("POST".equals(ex.getRequestMethod())) {
                String text = read(ex.getRequestBody());
                envelope(ex, () -> {
                    JsonElement body;
                    try {
                        body = new JsonParser().parse(text);
                    } catch (JsonParseException e) {
                        throw Rules.fail(400, "BAD_REQUEST", "the body is not json");
                    }
                    synchronized (state) {
                        return rules.op(last, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                    }
                });
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 400, "text/plain", "bad request: " + e);
        } finally {
            ex.close();
        }
    }

    private interface Call {
        JsonElement run();
    }

    /** The envelope: always HTTP 200; {"code":200,"message":...} or {"code":n,"description":"..."}. */
    private void envelope(HttpExchange ex, Call call) throws IOException {
        JsonObject out = new JsonObject();
        try {
            JsonElement message = call.run();
            out.addProperty("code", 200);
            out.add("message", message);
        } catch (Rules.Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("description", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.addProperty("code", 500);
            out.addProperty("description", "SERVER_ERROR : " + e.getClass().getSimpleName().toLowerCase());
        }
        send(ex, 200, "application/json", out.toString());
    }

    private void bank(HttpExchange ex, String token) throws IOException {
        State.Charge charge = null;
        synchronized (state) {
            for (State.Charge c : state.charges) if (c.token.equals(token)) charge = c;
        }
        if (charge == null) {
            send(ex, 404, "text/html", "<html><body><h1>Unknown payment</h1></body></html>");
            return;
        }
        send(ex, 200, "text/html", "<html><body><h1>Bank gateway (stand-in)</h1><p>Payment of " + charge.amount
                + " toman: unpaid</p></body></html>");
    }

    /** The seed's image paths: a plain square PNG, its colour taken from the name. */
    private static void image(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.setUseCache(false);
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }
}
