// Part of the backend stand-in (see BackendServer): fizzes and the phone numbers invited to record
// in them, kept in memory. addFizz makes a fizz (its invite code, invite message and invite text
// are made from its name); invite adds a phone number to a fizz's invitations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.BackendServer.Reply;

public class FizzEndpoints implements BackendServer.Endpoints {
    private final Map<Long, JsonObject> fizzes = new HashMap<>();
    /** Fizz ids by invited phone number (digits only). */
    private final Map<String, List<Long>> invitations = new HashMap<>();

    /** Makes a fizz and returns its fields as GET /rest/fizz/{id}/detail serves them. */
    public synchronized JsonObject addFizz(String name) {
        long id = fizzes.size() + 1;
        String code = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
        JsonObject fizz = new JsonObject();
        fizz.addProperty("id", id);
        fizz.addProperty("name", name);
        fizz.addProperty("invite_code", code);
        fizz.addProperty("inviteMessage", "<p>Invite others to record a clip for <b>" + name + "</b> with the code <b>" + code + "</b>.</p>");
        fizz.addProperty("inviteSample", "You're invited to record a clip for " + name + " on TorviVo. Use the code " + code + ".");
        fizzes.put(id, fizz);
        return fizz;
    }

    public synchronized boolean has(long fizzId) {
        return fizzes.containsKey(fizzId);
    }

    public synchronized void invite(long fizzId, String phoneNumber) {
        invitations.computeIfAbsent(digits(phoneNumber), k -> new ArrayList<>()).add(fizzId);
    }

    private static String digits(String phoneNumber) {
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", "/rest/fizz/(\\d+)/detail", request -> {
            if (request.user == null) {
                return Reply.failure(401, "Not signed in", "The session is not valid.");
            }
            synchronized (this) {
                JsonObject fizz = fizzes.get(Long.parseLong(request.path.group(1)));
                if (fizz == null) {
                    return Reply.failure(404, "Not found", "No such fizz.");
                }
                JsonObject reply = new JsonObject();
                reply.add("item", fizz.deepCopy());
                return Reply.success(reply);
            }
        });

        // No invitation for the number is HTTP 404, which the app takes as an answer.
        server.route("GET", "/rest/invitation/fizz/phone", request -> {
            String phoneNumber = request.query("phoneNumber");
            synchronized (this) {
                List<Long> ids = phoneNumber == null ? null : invitations.get(digits(phoneNumber));
                if (ids == null) {
                    return Reply.failure(404, "Not found", "No invitation for this phone number.");
                }
                JsonArray items = new JsonArray();
                for (long id : ids) {
                    JsonObject item = fizzes.get(id).deepCopy();
                    item.addProperty("phoneNumber", phoneNumber);
                    items.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.add("items", items);
                return Reply.success(reply);
            }
        });
    }
}
