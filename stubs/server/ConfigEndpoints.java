// Part of the backend stand-in (see BackendServer): the app config, with an ETag. A request whose
// If-None-Match names the current ETag gets 304 Not Modified.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static server.BackendServer.Reply;

public class ConfigEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer server) {
        final Store store = server.store;

        server.route("POST", "/rest/config", request -> {
            JsonObject config = store.config.deepCopy();
            config.addProperty("previewHost", "http://" + request.header("Host"));
            String etag = "\"" + sha1(config.toString()) + "\"";
            if (etag.equals(request.header("If-None-Match"))) {
                return Reply.notModified().header("ETag", etag);
            }
            JsonObject reply = new JsonObject();
            reply.add("config", config);
            return Reply.success(reply).header("ETag", etag);
        });
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
