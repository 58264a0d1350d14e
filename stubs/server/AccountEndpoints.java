// Part of the backend stand-in (see BackendServer): accounts and sessions. Users register and log
// in by email and password, by Facebook id and token, or by device id; each gives a session id.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static server.BackendServer.Reply;
import static server.BackendServer.Request.string;

public class AccountEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer server) {
        final Store store = server.store;

        server.route("POST", "/rest/user/register", request -> {
            JsonObject user = userOf(request.json());
            String email = string(user, "email");
            String password = string(user, "password");
            List<String> errors = new ArrayList<>();
            if (email == null) errors.add("Email is required.");
            else if (store.userByEmail(email) != null) errors.add("The email " + email + " is already registered.");
            if (password == null) errors.add("Password is required.");
            if (!errors.isEmpty()) {
                int code = email != null && store.userByEmail(email) != null ? 409 : 400;
                return Reply.failure(code, "Could not create the account", errors.toArray(new String[0]));
            }
            Store.User created = store.newUser();
            created.email = email;
            created.password = password;
            created.phone = string(user, "phone");
            JsonObject reply = new JsonObject();
            reply.addProperty("sessionId", store.openSession(created));
            return Reply.success(reply);
        });

        server.route("POST", "/rest/user/login", request -> {
            JsonObject user = userOf(request.json());
            String email = string(user, "email");
            Store.User found = email == null ? null : store.userByEmail(email);
            if (found == null || found.password == null || !found.password.equals(string(user, "password"))) {
                return Reply.failure(401, "Login failed", "Wrong email or password.");
            }
            JsonObject reply = signedIn(store, found);
            reply.addProperty("phone", found.phone);
            return Reply.success(reply);
        });

        server.route("POST", "/rest/user/fblogin", request -> {
            JsonObject user = userOf(request.json());
            String facebookId = string(user, "facebookId");
            String token = string(user, "facebookAuthToken");
            if (facebookId == null || token == null) {
                return Reply.failure(400, "Facebook login failed", "Facebook id and token are required.");
            }
            Store.User found = store.userByFacebookId(facebookId);
            if (found == null) {
                found = store.newUser();
                found.facebookId = facebookId;
                found.facebookToken = token;
                found.email = string(user, "email");
            } else if (!token.equals(found.facebookToken)) {
                return Reply.failure(401, "Facebook login failed", "The Facebook token is not valid for this account.");
            }
            JsonObject reply = signedIn(store, found);
            reply.addProperty("email", found.email);
            reply.addProperty("phone", found.phone);
            return Reply.success(reply);
        });

        server.route("POST", "/rest/user/auth", request -> {
            String deviceId = string(userOf(request.json()), "deviceId");
            if (deviceId == null) {
                return Reply.failure(400, "Could not sign in", "Device id is required.");
            }
            Store.User found = store.userByDeviceId(deviceId);
            if (found == null) {
                found = store.newUser();
                found.deviceId = deviceId;
            }
            JsonObject reply = signedIn(store, found);
            reply.addProperty("email", found.email);
            return Reply.success(reply);
        });

        server.route("POST", "/rest/user/reset-password", request -> {
            String email = string(request.json(), "email");
            Store.User found = email == null ? null : store.userByEmail(email);
            if (found == null || found.password == null) {
                return Reply.failure(404, "Could not reset password", "No account uses this email address.");
            }
            // The new password would be mailed to the user; here it is only stored.
            found.password = UUID.randomUUID().toString().substring(0, 8);
            return Reply.success();
        });

        server.route("POST", "/rest/user/logout", request -> {
            if (request.user == null) {
                return Reply.failure(401, "Not signed in", "The session is not valid.");
            }
            store.endSession(request.header("sessionId"));
            return Reply.success();
        });
    }

    private static JsonObject userOf(JsonObject body) {
        return body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
    }

    private static JsonObject signedIn(Store store, Store.User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("sessionId", store.openSession(user));
        reply.addProperty("hasFizzes", user.hasFizzes);
        return reply;
    }
}
