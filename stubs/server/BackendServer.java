// Stand-in for the app's backend server (the REST API behind ApiRequest.getBaseUrl(), see
// notes/app.md section 5): a small HTTP server on the JDK's com.sun.net.httpserver, listening on a
// local port, keeping users, sessions and the rest in memory (Store). Each group of endpoints is
// its own class, registered with one line below. Failures use the envelope ApiRequest reads:
// {"status":"failed","code":..,"message":..,"errors":[..]}.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One group of endpoints; it adds its routes to the server. */
    public interface Endpoints {
        void register(BackendServer server);
    }

    public interface Handler {
        Reply handle(Request request);
    }

    public final Store store = new Store();
    public final FizzEndpoints fizzes = new FizzEndpoints();
    public final MediaEndpoints media = new MediaEndpoints();
    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        new AccountEndpoints().register(this);
        new ConfigEndpoints().register(this);
        new MessageEndpoints().register(this);
        fizzes.register(this);
        new UploadEndpoints().register(this);
        media.register(this);
    }

    /** Starts a server on a free local port. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(0);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** pathPattern is a regular expression over the path; its groups are the path parameters. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(pathPattern), handler});
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply = Reply.failure(404, "Not found", "No endpoint for " + exchange.getRequestURI().getPath());
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(exchange.getRequestURI().getPath());
            if (route[0].equals(exchange.getRequestMethod()) && matcher.matches()) {
                Request request = new Request(exchange, matcher, readBody(exchange.getRequestBody()));
                synchronized (store) {
                    request.user = store.userForSession(request.header("sessionId"));
                    reply = ((Handler) route[2]).handle(request);
                }
                break;
            }
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static class Request {
        private final HttpExchange exchange;
        public final Matcher path;
        public final String body;
        /** The body as sent (multipart uploads). */
        public final byte[] bytes;
        /** The user whose session the sessionId header names, or null. */
        public Store.User user;

        Request(HttpExchange exchange, Matcher path, byte[] bytes) {
            this.exchange = exchange;
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String query(String name) {
            String query = exchange.getRequestURI().getQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv[0].equals(name)) return kv.length > 1 ? kv[1] : "";
                }
            }
            return null;
        }

        /** The JSON body, or an empty object when there is none. */
        public JsonObject json() {
            JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
            return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A string member of obj, or null when absent, null or blank. */
        public static String string(JsonObject obj, String name) {
            JsonElement value = obj.get(name);
            return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? null : value.getAsString();
        }
    }

    public static class Reply {
        final int status;
        final String body;
        String contentType = "application/json";
        byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** {"status":"success"} plus the given members. */
        public static Reply success(JsonObject members) {
            members.addProperty("status", "success");
            return new Reply(200, members.toString());
        }

        public static Reply success() {
            return success(new JsonObject());
        }

        public static Reply failure(int code, String message, String... errors) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "failed");
            body.addProperty("code", code);
            body.addProperty("message", message);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String error : errors) list.add(error);
            body.add("errors", list);
            return new Reply(code, body.toString());
        }

        public static Reply notModified() {
            return new Reply(304, null);
        }

        /** A file's bytes (images). */
        public static Reply bytes(byte[] bytes, String contentType) {
            Reply reply = new Reply(200, null);
            reply.bytes = bytes;
            reply.contentType = contentType;
            return reply;
        }

        public static Reply html(String html) {
            Reply reply = new Reply(200, html);
            reply.contentType = "text/html; charset=utf-8";
            return reply;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
