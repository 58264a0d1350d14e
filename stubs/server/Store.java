// Part of the backend stand-in (see BackendServer): the server's in-memory state, shared by every
// group of endpoints. Users, sessions, pending messages, client logs and the app config.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class User {
        public final long id;
        public String email, password, phone, facebookId, facebookToken;
        /** Set only for users known by their device alone (/rest/user/auth). */
        public String deviceId;
        public boolean hasFizzes;
        /** Ids of messages not yet fetched, oldest first. */
        public final Deque<String> pendingMessages = new ArrayDeque<>();

        User(long id) {
            this.id = id;
        }
    }

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> messagePages = new HashMap<>();
    public final List<JsonObject> clientLogs = new ArrayList<>();
    /** The config every device gets; previewHost is filled in per request. */
    public final JsonObject config = new JsonObject();
    /** Clips and photos uploaded to fizzes (UploadEndpoints). */
    public final UploadEndpoints.Uploads uploads = new UploadEndpoints.Uploads();

    public Store() {
        config.addProperty("enterCodeBtn", "Enter code");
        config.addProperty("welcomeExploreBtn", "Explore");
        config.addProperty("testId", "");
        config.addProperty("shareEmailSubject", "A greeting video for you");
        config.addProperty("shareEmailBody", "We made you a greeting video. Watch it here:");
        config.addProperty("useDirectUpload", false);
    }

    public synchronized User newUser() {
        User user = new User(users.size() + 1);
        users.add(user);
        return user;
    }

    public synchronized User userByEmail(String email) {
        for (User user : users) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    public synchronized User userByFacebookId(String facebookId) {
        for (User user : users) {
            if (facebookId.equals(user.facebookId)) return user;
        }
        return null;
    }

    public synchronized User userByDeviceId(String deviceId) {
        for (User user : users) {
            if (deviceId.equals(user.deviceId)) return user;
        }
        return null;
    }

    /** Opens a session for the user and returns its id. */
    public synchronized String openSession(User user) {
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, user);
        return sessionId;
    }

    public synchronized void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    public synchronized User userForSession(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /** Queues a message page for the user and returns its id. */
    public synchronized String addMessage(User user, String html) {
        String id = Long.toString(messagePages.size() + 1);
        messagePages.put(id, html);
        user.pendingMessages.add(id);
        return id;
    }

    public synchronized String messagePage(String id) {
        return messagePages.get(id);
    }
}
