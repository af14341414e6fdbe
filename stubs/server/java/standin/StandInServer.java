/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine that answers the
 * app's "/<Action>.json" calls from in-memory state seeded from data.json. Every answer is computed from the request
 * and that state. Built on the JDK's HTTP server and org.json.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class StandInServer {

    /** The port that src/main/assets/url.properties points the app at. */
    public static final int PORT = 8765;

    /** Names that carry an id: "MatchStatistics_123.json" is the operation MatchStatistics_ with id 123. */
    private static final Pattern WITH_ID = Pattern.compile("(MatchStatistics_|LeagueTable_|LiveScoreOfMatch_)(.+)");

    /** Thrown by an operation to answer with a non-zero errorCode. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Thrown by an operation to answer with an HTTP status instead of JSON. */
    static final class HttpStatus extends Exception {
        final int status;

        HttpStatus(int status) {
            this.status = status;
        }
    }

    /** Thrown by an operation to answer with an HTML page instead of JSON (pages that the app's web views load). */
    static final class Page extends Exception {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    interface Operation {
        JSONObject answer(Call call) throws Exception;
    }

    /** One request: its operation name, the id in the path (or null), its JSON body and the shared state. */
    static final class Call {
        final String name;
        final String id;
        final JSONObject request;
        final State state;

        Call(String name, String id, JSONObject request, State state) {
            this.name = name;
            this.id = id;
            this.request = request;
            this.state = state;
        }

        /** The session the request names; unknown ids are refused with -10, as the client expects. */
        State.Session session() throws Refusal {
            State.Session session = state.session(request.optString("bilyonerSessionId", null));
            if (session == null) {
                session = state.session(request.optString("sessionId", null));
            }
            if (session == null) {
                throw new Refusal(-10, "Oturumunuz sona erdi. Lütfen tekrar giriş yapın.");
            }
            return session;
        }

        /** The logged-in member of the session, or -10 when the session has none. */
        State.User member() throws Refusal {
            State.Session session = session();
            if (session.user == null) {
                throw new Refusal(-10, "Bu işlem için giriş yapmalısınız.");
            }
            return session.user;
        }
    }

    public final State state;
    private final HttpServer http;
    private final Map<String, Operation> operations = new HashMap<>();

    private StandInServer(State state, int port) throws IOException {
        this.state = state;
        Operations.register(operations);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server seeded from data.json on the class path. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(State.load(), port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            sendImage(exchange, path);
            return;
        }
        if (path.startsWith("/stream/")) {
            StreamOperations.serve(exchange, state, path);
            return;
        }
        if (!path.endsWith(".json") && StandInServer.class.getResource("/pages" + path + ".html") != null) {
            sendPage(exchange, "/pages" + path + ".html");
            return;
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        if (name.endsWith(".json")) {
            name = name.substring(0, name.length() - ".json".length());
        }
        String id = null;
        Matcher matcher = WITH_ID.matcher(name);
        if (matcher.matches()) {
            name = matcher.group(1);
            id = matcher.group(2);
        }
        Operation operation = operations.get(name);
        if (operation == null) {
            send(exchange, 404, "{}");
            return;
        }
        JSONObject answer;
        try {
            String body = read(exchange.getRequestBody());
            // A web view's form post arrives as fields of the request, like the app's JSON body.
            JSONObject request = body.trim().startsWith("{") ? new JSONObject(body) : form(body);
            // Parameters of the address (a vendor address the server handed out, a page's query) join them.
            String query = exchange.getRequestURI().getRawQuery();
            JSONObject parameters = form(query == null ? "" : query);
            for (java.util.Iterator<String> it = parameters.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!request.has(key)) {
                    request.put(key, parameters.get(key));
                }
            }
            synchronized (state) {
                answer = operation.answer(new Call(name, id, request, state));
            }
            if (!answer.has("errorCode")) {
                answer.put("errorCode", 0);
            }
        } catch (HttpStatus status) {
            send(exchange, status.status, "{}");
            return;
        } catch (Page page) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            byte[] bytes = page.html.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        } catch (Refusal refusal) {
            answer = new JSONObject();
            try {
                answer.put("errorCode", refusal.code);
                answer.put("errorMessage", refusal.getMessage());
            } catch (Exception impossible) {
                throw new IllegalStateException(impossible);
            }
        } catch (Exception e) {
            send(exchange, 500, "{}");
            return;
        }
        send(exchange, 200, answer.toString());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JSONObject form(String text) throws java.io.UnsupportedEncodingException, org.json.JSONException {
        JSONObject fields = new JSONObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A web page the app shows (resources/pages/<path>.html), such as the Tüyo Verdi page. */
    private static void sendPage(HttpExchange exchange, String resource) throws IOException {
        byte[] bytes;
        try (InputStream in = StandInServer.class.getResourceAsStream(resource)) {
            bytes = read(in).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain placeholder picture for image URLs the server hands out: one solid colour per name. */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 98, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.7f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        byte[] bytes = out.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** Runs the server on its port until the process ends. */
    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }
}
