/*
 * Turns a WebRequest into an observable that emits a response. A content type outside
 * AllowedEndpoints.allowedContentTypes gets 415 and any other non-POST request gets 405. A POST
 * request goes to the wrapped service on that service's background scheduler, then through its
 * default response transformer. Errors from that pipeline become a single response from mapError
 * rather than ending the stream with an error, and invoke lets the handler serve as a one-argument
 * function.
 */
package com.belrorix.camerakit.internal;

public final class ApiRequestHandler extends LambdaBase implements UnaryFunction {
    public final GrpcLensLandmarkersUriDataHandler service;

    /**
     * Chooses the response by error type. A RemoteCallException keeps the remote status code and
     * description, a ProtobufParseException becomes a body response with the message and empty
     * bytes, and any other error becomes a 500. Each case falls back to fixed text when the
     * message or description is null.
     */
    public static final WebResponse mapError(GrpcLensLandmarkersUriDataHandler handler, WebRequest request, Throwable error) {
        String str;
        WebResponseBase response;
        Intrinsics2.checkNotNullParameter(handler, "this$0");
        Intrinsics2.checkNotNullExpressionValue(request, "request");
        Intrinsics2.checkNotNullExpressionValue(error, "error");
        if (error instanceof RemoteCallException) {
            RemoteCallException remoteCallException = (RemoteCallException) error;
            int code = remoteCallException.status.code.value();
            String description = remoteCallException.status.description;
            response = new StatusResponse(request, code, description == null ? "Remote call failure" : description, null, null, 56);
        } else if (error instanceof ProtobufParseException) {
            String message = error.getMessage();
            if (message == null) {
                str = "Protobuf parse failure";
            } else {
                str = message;
            }
            response = new BodyResponse(request, str, EmptyBytes.EMPTY, ResponseSerializer.INSTANCE, "");
        } else {
            String message2 = error.getMessage();
            String str2 = "Unexpected failure";
            if (message2 != null) {
                str2 = message2;
            }
            response = new StatusResponse(request, 500, str2, null, null, 56);
        }
        return response;
    }

    public ApiRequestHandler(GrpcLensLandmarkersUriDataHandler handler) {
        super(1);
        this.service = handler;
    }

    public final Observable3 handleRequest(WebRequest request) {
        // The content-type test runs first, so a GET with an unsupported type gets 415, not 405.
        if (!AllowedEndpoints.allowedContentTypes.contains(request.contentType)) {
            return Observable3.just(new StatusResponse(request, 415, "Unsupported media type: " + request.contentType, null, null, 56));
        } else if (Intrinsics2.areEqual(request.method, "POST")) {
            // subscribeOn runs the service call on the background scheduler instead of the
            // subscribing thread.
            Observable3 response = this.service.handleRequest(request).subscribeOn(this.service.schedulers.background()).compose(this.service.responseTransformer.forKind(ResponseKind.DEFAULT));
            GrpcLensLandmarkersUriDataHandler handler = this.service;
            return response.onErrorReturn(error -> mapError(handler, request, (Throwable) error));
        } else {
            return Observable3.just(new StatusResponse(request, 405, "Method not allowed: " + request.method, null, null, 56));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return handleRequest((WebRequest) obj);
    }
}
