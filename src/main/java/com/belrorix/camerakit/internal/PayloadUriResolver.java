/*
 * Stateless ResourceManager that treats a payload as available only when it is a UriPayload whose
 * uri is a ContentUri.
 */
package com.belrorix.camerakit.internal;

public final class PayloadUriResolver implements ResourceManager {
    public static final PayloadUriResolver INSTANCE = new PayloadUriResolver();

    @Override
    public final Observable2 hasUri(Token Token) {
        Intrinsics2.checkNotNullParameter(Token, "payload");
        // Emits EmptyLambda for a content uri and Absent for anything else, as a one-value stream.
        return Observable2.just(getUri(Token) instanceof ContentUri ? EmptyLambda.INSTANCE : Absent.INSTANCE);
    }

    @Override
    public final ReactiveSingle resolveRequest(ResourceRequest resourceRequest) {
        Intrinsics2.checkNotNullParameter(resourceRequest, "request");
        Uri2 uri = getUri(resourceRequest.payload);
        if (uri instanceof ContentUri) {
            return ReactiveSingle.just(new AvailableContent(uri, resourceRequest.payload));
        }
        // Uris that are not content uris resolve to the shared NullSupplier instead of an
        // AvailableContent.
        return NullSupplier.INSTANCE;
    }

    @Override
    public final Uri2 getUri(Token Token) {
        Intrinsics2.checkNotNullParameter(Token, "payload");
        if (Token instanceof UriPayload) {
            return ((UriPayload) Token).uri;
        }
        // Tokens of any other type map to EmptyState.
        return EmptyState.INSTANCE;
    }
}
