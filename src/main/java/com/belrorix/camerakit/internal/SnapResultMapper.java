/*
 * Singleton function that wraps each WebResponse in a RemoteAssetResult.
 */
package com.belrorix.camerakit.internal;

public final class SnapResultMapper extends LambdaBase implements Function3 {
    public static final SnapResultMapper INSTANCE = new SnapResultMapper();

    public SnapResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object f0) {
        WebResponse webResponse = (WebResponse) f0;
        // A null response fails here under the label "it" instead of producing a result that wraps
        // null.
        Intrinsics2.checkNotNullExpressionValue(webResponse, "it");
        return new RemoteAssetResult(webResponse);
    }
}
