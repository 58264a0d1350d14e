/*
 * Function invoked with a Throwable that publishes a RemoteAssetUploadAction for the captured key
 * with a zero-length payload. The holder's store prepares the action into a value, that value is
 * passed to the store's sink, and Unit is returned.
 */
package com.belrorix.camerakit.internal;

public final class PublishMessageFunction extends LambdaBase implements Function3 {
    public final String key;
    public final StoreHolder holder;

    public PublishMessageFunction(String key, StoreHolder holder) {
        super(1);
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        StoreHolder holder = this.holder;
        String key = this.key;
        byte[] payload = new byte[0];
        CacheStore store = holder.store;
        RemoteAssetUploadAction action = new RemoteAssetUploadAction(key, "", payload);
        ValueHolder3 imageValue = store.prepare(action);
        store.sink.accept(imageValue);
        return Unit.INSTANCE;
    }
}
