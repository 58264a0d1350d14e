/*
 * Given a JSON serializer as its argument, decodes the captured request body as a text input
 * payload and sends its text and type as a TextInputEvent to the handler's input event consumer.
 * It then answers with a response that echoes the request's URL and headers and has an empty body.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;

public final class LensRequestHandler extends ArityLambda implements UnaryFunction {
    public final HttpRequestData request;
    public final TextInputRequestHandler handler;

    public LensRequestHandler(TextInputRequestHandler textInputRequestHandler, HttpRequestData requestData) {
        super(1);
        this.request = requestData;
        this.handler = textInputRequestHandler;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument must be a JsonSerializer, and the raw body bytes are read through an
        // in-memory stream.
        TextInputPayload fromStream = (TextInputPayload) ((JsonSerializer) obj).fromStream(new ByteArrayInputStream(this.request.body), TextInputPayload.class);
        TextInputRequestHandler textInputRequestHandler = this.handler;
        textInputRequestHandler.inputEvents.accept(new TextInputEvent(fromStream.getText(), fromStream.getType()));
        HttpRequestData httpRequest = this.request;
        Intrinsics2.checkParameterNotNull(httpRequest, "request");
        // The request is null-checked only after the event has been sent, and the response uses an
        // empty string, the shared empty bytes and the default metadata.
        return new ByteResponse(httpRequest.url, httpRequest.requestHeaders, "", EmptyBytes.EMPTY, httpRequest.responseHeaders, DefaultResponseMeta.INSTANCE);
    }
}
