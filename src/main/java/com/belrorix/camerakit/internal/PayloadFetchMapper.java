/*
 * For any Trigger input, returns a ReactiveSingle whose callable loads the stored payload from the
 * client's asset store.
 */
package com.belrorix.camerakit.internal;

public final class PayloadFetchMapper extends LambdaBase implements Function3 {
    public final AssetRepository client;
    public final PayloadRequest payload;

    public PayloadFetchMapper(AssetRepository client, PayloadRequest payload) {
        super(1);
        this.client = client;
        this.payload = payload;
    }

    public final ReactiveResult fetchPayload() {
        AssetRepository client = this.client;
        PayloadRequest payload = this.payload;
        // Client and payload are copied into locals and captured by the callable, and the load
        // happens inside that callable rather than during this call.
        return ReactiveSingle.fromCallable(() -> executePayload(client, payload));
    }

    public static final Uri2 executePayload(AssetRepository client, PayloadRequest payload) {
        Intrinsics2.checkNotNullParameter(client, "this$0");
        Intrinsics2.checkNotNullParameter(payload, "$payload");
        return client.assetStore.load(payload);
    }

    @Override
    public final Object invoke(Object obj) {
        Trigger t = (Trigger) obj;
        return fetchPayload();
    }
}
