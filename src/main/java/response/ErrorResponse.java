/*
 * Only message is carried, and Gson maps the public field by its name.
 */
package response;

/**
 * Error reply built on the client when a request fails before a server reply is read. It is
 * serialised with Gson into the envelope ApiRequest reads.
 */
public class ErrorResponse {
    public String message;
}
