/*
 * Performs one HTTP exchange over the chain's connection instead of calling further along the
 * chain. It writes the request headers, finishes the request, reads the response headers, attaches
 * the handshake and the send and receive times, then attaches a body. A "Connection: close" header
 * on either side stops new exchanges on that connection. A 204 or 205 response with a positive
 * content length fails with ProtocolException. Checked exceptions escape unwrapped through
 * sneakyThrow.
 */
package com.belrorix.camerakit.internal;

import java.net.ProtocolException;

public final class ConnectionInterceptor implements HttpInterceptor {
    public final boolean forWebSocket;

    public ConnectionInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            HttpExchange exchange = chain.exchange;
            HttpConnection connection = chain.connection;
            HttpRequest request = chain.request;
            // Taken before the headers are written, so sentRequestAtMillis covers the full request
            // and response wait.
            long sentRequestMillis = System.currentTimeMillis();
            exchange.writeRequestHeaders(request);
            HttpMethods.permitsRequestBody(request.method);
            exchange.finishRequest();
            ResponseBuilder builder = exchange.readResponseHeaders(false);
            builder.request = request;
            ConnectionInfo info;
            // Connection info is read while holding the connection's monitor.
            synchronized (connection) {
                info = connection.info;
            }
            builder.handshake = info.handshake;
            builder.sentRequestAtMillis = sentRequestMillis;
            builder.receivedResponseAtMillis = System.currentTimeMillis();
            HttpResponse response = builder.build();
            int code = response.code;
            ResponseBuilder responseBuilder;
            // A 101 Switching Protocols reply on a web socket gets an empty body, leaving the
            // stream to the socket. Every other response gets the body opened by the exchange.
            if (this.forWebSocket && code == 101) {
                responseBuilder = new ResponseBuilder(response);
                responseBuilder.body = ResponseBodies.EMPTY;
            } else {
                responseBuilder = new ResponseBuilder(response);
                responseBuilder.body = exchange.openResponseBody(response);
            }
            HttpResponse result = responseBuilder.build();
            // A close request from either the request or the response stops the connection from
            // carrying further exchanges.
            if ("close".equalsIgnoreCase(result.request.headers.get("Connection")) || "close".equalsIgnoreCase(result.header("Connection"))) {
                connection.noNewExchanges();
            }
            // 204 and 205 responses must carry no body. For example, a 204 with Content-Length 12
            // throws.
            if ((code == 204 || code == 205) && result.body.contentLength() > 0L) {
                throw new ProtocolException(StringBuilders.of("HTTP ", code, " had non-zero Content-Length: ").append(result.body.contentLength())
                        .toString());
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones such as ProtocolException, is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
