/*
 * Interface for one HTTP exchange: write request headers, finish the request, read a response
 * using a boolean flag, and open a stream over a request.
 */
package com.belrorix.camerakit.internal;

import java.io.InterruptedIOException;
import java.net.ProtocolException;

public interface HttpCodec {
    TimestampedSource openStream(HttpRequest httpBodyInput);

    void finishRequest() throws CodecException;

    void writeHeaders(RequestHeaders requestHeaders) throws HttpIoException;

    Response readResponse(boolean z) throws CodecException, InterruptedIOException, ProtocolException;
}
