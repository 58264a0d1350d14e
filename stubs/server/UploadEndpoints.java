// Part of the backend stand-in (see BackendServer): clips and photos uploaded to a fizz, and the
// actors they belong to. A video upload either asks for a signed path first (upload-path), posts
// there without a session and reports update-status, or posts multipart to the fizz; images and
// direct uploads post "files" to the REST clip endpoint. The stand-in keeps the uploaded bytes and
// answers with their ids and urls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.BackendServer.Reply;
import static server.BackendServer.Request;

public class UploadEndpoints implements BackendServer.Endpoints {
    private FizzEndpoints fizzes;

    /** The uploads the server keeps (Store.uploads). */
    public static class Uploads {
        /** The upload style upload-path answers: "apache" (multipart to the fizz) or "retro". */
        public String style = "apache";
        public final List<Upload> stored = new ArrayList<>();
        public int actors;
    }

    public static class Upload {
        public final long id, fizzId;
        public final boolean image;
        public String name, signature;
        public byte[] bytes;
        /** 1 once update-status reported the upload done. */
        public int status;
        public boolean linked;

        Upload(long id, long fizzId, boolean image) {
            this.id = id;
            this.fizzId = fizzId;
            this.image = image;
        }
    }

    @Override
    public void register(BackendServer server) {
        final Uploads uploads = server.store.uploads;
        fizzes = server.fizzes;

        server.route("POST", "/rest/video/upload-path", request -> {
            long fizzId = request.json().has("fizz") ? request.json().get("fizz").getAsLong() : 0;
            Reply refused = refuse(request, fizzId);
            if (refused != null) return refused;
            JsonObject reply = new JsonObject();
            reply.addProperty("style", uploads.style);
            // The multipart style posts the clip to the fizz, which stores its one record.
            if (uploads.style.equals("apache")) return Reply.success(reply);
            Upload upload = add(uploads, fizzId, false);
            upload.signature = UUID.randomUUID().toString();
            reply.addProperty("videoId", Long.toString(upload.id));
            reply.addProperty("altVideo", "video" + upload.id + ".mp4");
            reply.addProperty("signedPath", server.baseUrl() + "/storage/" + upload.id + "?signature=" + upload.signature);
            return Reply.success(reply);
        });

        server.route("POST", "/storage/(\\d+)", request -> {
            Upload upload = find(uploads, request.path.group(1));
            if (upload == null || upload.signature == null || !upload.signature.equals(request.query("signature"))) {
                return Reply.failure(403, "Forbidden", "The signed path is not valid.");
            }
            Map<String, byte[]> parts = parts(request);
            if (!parts.containsKey("files")) return Reply.failure(400, "No file", "The field files is missing.");
            upload.bytes = parts.get("files");
            JsonArray urls = new JsonArray();
            urls.add(server.baseUrl() + "/storage/" + upload.id);
            return new Reply(200, urls.toString());
        });

        server.route("POST", "/rest/video/update-status", request -> {
            if (request.user == null) return Reply.failure(401, "Not signed in", "The session is not valid.");
            Upload upload = find(uploads, Request.string(request.json(), "video"));
            if (upload == null) return Reply.failure(404, "Not found", "No such video.");
            upload.status = request.json().get("uploadStatus").getAsInt();
            return Reply.success();
        });

        server.route("POST", "/rest/fizz/(\\d+)/(video|photo)", request -> {
            long fizzId = Long.parseLong(request.path.group(1));
            Reply refused = refuse(request, fizzId);
            if (refused != null) return refused;
            Map<String, byte[]> parts = parts(request);
            byte[] file = parts.get(request.path.group(2) + "File");
            if (file == null) return Reply.failure(400, "No file", "The field " + request.path.group(2) + "File is missing.");
            Upload upload = add(uploads, fizzId, request.path.group(2).equals("photo"));
            upload.bytes = file;
            upload.name = parts.containsKey("name") ? new String(parts.get("name"), StandardCharsets.UTF_8) : null;
            upload.linked = parts.containsKey("actor");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", upload.id);
            reply.addProperty("isLinked", upload.linked ? 1 : 0);
            return Reply.success(reply);
        });

        server.route("POST", "/rest/item/(\\d+)/clip", request -> {
            long fizzId = Long.parseLong(request.path.group(1));
            Reply refused = refuse(request, fizzId);
            if (refused != null) return refused;
            Map<String, byte[]> parts = parts(request);
            if (!parts.containsKey("files")) return Reply.failure(400, "No file", "The field files is missing.");
            Upload upload = add(uploads, fizzId, "true".equals(request.query("isImage")));
            upload.bytes = parts.get("files");
            JsonArray urls = new JsonArray();
            urls.add(server.baseUrl() + "/storage/" + upload.id);
            return new Reply(200, urls.toString());
        });

        server.route("POST", "/rest/actor/new-actor", request -> {
            long fizzId = request.json().has("fizz") ? request.json().get("fizz").getAsLong() : 0;
            Reply refused = refuse(request, fizzId);
            if (refused != null) return refused;
            JsonObject reply = new JsonObject();
            reply.addProperty("id", ++uploads.actors);
            return Reply.success(reply);
        });

        server.route("POST", "/rest/actor/link-actor", request -> {
            if (request.user == null) return Reply.failure(401, "Not signed in", "The session is not valid.");
            Upload upload = find(uploads, Request.string(request.json(), "video"));
            if (upload == null) return Reply.failure(404, "Not found", "No such video.");
            upload.linked = true;
            return Reply.success();
        });
    }

    /** A failure for a request without a session or for a fizz id that names no fizz, else null. */
    private Reply refuse(Request request, long fizzId) {
        if (request.user == null) return Reply.failure(401, "Not signed in", "The session is not valid.");
        if (!fizzes.has(fizzId)) return Reply.failure(404, "Not found", "No fizz with id " + fizzId + ".");
        return null;
    }

    private static Upload add(Uploads uploads, long fizzId, boolean image) {
        Upload upload = new Upload(uploads.stored.size() + 1, fizzId, image);
        uploads.stored.add(upload);
        return upload;
    }

    private static Upload find(Uploads uploads, String id) {
        for (Upload upload : uploads.stored) {
            if (Long.toString(upload.id).equals(id)) return upload;
        }
        return null;
    }

    /** The parts of a multipart/form-data body by field name (the last one of a name wins). */
    private static Map<String, byte[]> parts(Request request) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headersEnd + 4, part.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
