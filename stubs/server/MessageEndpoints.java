// Part of the backend stand-in (see BackendServer): messages for the signed-in user, one pending
// message at a time, served as pages; and the logs that clients send.
package server;

import com.google.gson.JsonObject;

import static server.BackendServer.Reply;

public class MessageEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer server) {
        final Store store = server.store;

        server.route("POST", "/rest/message", request -> {
            if (request.user == null) {
                return Reply.failure(401, "Not signed in", "The session is not valid.");
            }
            JsonObject reply = new JsonObject();
            String id = request.user.pendingMessages.poll();
            if (id != null) {
                reply.addProperty("url", "/message/" + id);
            }
            return Reply.success(reply);
        });

        server.route("GET", "/message/(\\w+)", request -> {
            String page = store.messagePage(request.path.group(1));
            return page == null ? Reply.failure(404, "Not found", "No such message.") : Reply.html(page);
        });

        server.route("POST", "/rest/message/log", request -> {
            store.clientLogs.add(request.json());
            return Reply.success();
        });
    }
}
