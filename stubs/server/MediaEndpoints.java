// Part of the backend stand-in (see BackendServer): what the media screens and the theme service
// call (ApiClient). The app's code names no paths for them; these are plain REST paths chosen in
// the style of the others: sharing a fizz later by email, a theme's details (its store product),
// the purchases a device reports, and the images the app loads (ImageLoadTask).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.Reply;
import static server.BackendServer.Request.string;

public class MediaEndpoints implements BackendServer.Endpoints {

    /** Themes by id: {id, store_id, type}. */
    public final Map<Long, JsonObject> themes = new HashMap<>();
    /** Shares asked for: {fizz, emails, date, user}. */
    public final List<JsonObject> shares = new ArrayList<>();
    /** Bodies posted to subscription-data. */
    public final List<JsonObject> subscriptionData = new ArrayList<>();
    /** Images by name, served under /media/<name>. */
    public final Map<String, byte[]> images = new HashMap<>();
    /** The sessionId header of each image request. */
    public final List<String> imageSessions = new ArrayList<>();

    @Override
    public void register(BackendServer server) {
        server.route("POST", "/rest/fizz/(\\d+)/share-later", request -> {
            if (request.user == null) {
                return Reply.failure(401, "Not signed in", "The session is not valid.");
            }
            JsonObject body = request.json();
            JsonArray emails = body.has("emails") ? body.getAsJsonArray("emails") : new JsonArray();
            String date = string(body, "date");
            List<String> errors = new ArrayList<>();
            if (emails.isEmpty()) errors.add("At least one email is required.");
            try {
                if (date == null || LocalDate.parse(date).isBefore(LocalDate.now())) errors.add("The date must be today or later.");
            } catch (DateTimeParseException e) {
                errors.add("The date " + date + " is not a date (yyyy-MM-dd).");
            }
            if (!errors.isEmpty()) {
                return Reply.failure(400, "Could not share the fizz", errors.toArray(new String[0]));
            }
            JsonObject share = new JsonObject();
            share.addProperty("fizz", Long.parseLong(request.path.group(1)));
            share.add("emails", emails);
            share.addProperty("date", date);
            share.addProperty("user", request.user.id);
            shares.add(share);
            return Reply.success();
        });

        server.route("GET", "/rest/theme/(\\d+)/detail", request -> {
            JsonObject theme = themes.get(Long.parseLong(request.path.group(1)));
            if (theme == null) {
                return Reply.failure(404, "Not found", "No such theme.");
            }
            JsonArray list = new JsonArray();
            list.add(theme);
            JsonObject reply = new JsonObject();
            reply.add("themes", list);
            return Reply.success(reply);
        });

        // Sent on log-out too, after the session has ended: no session needed.
        server.route("POST", "/rest/user/subscription-data", request -> {
            subscriptionData.add(request.json());
            return Reply.success();
        });

        server.route("GET", "/media/(.+)", request -> {
            imageSessions.add(request.header("sessionId"));
            byte[] image = images.get(request.path.group(1));
            return image == null ? Reply.failure(404, "Not found", "No such image.") : Reply.bytes(image, "image/png");
        });
    }
}
