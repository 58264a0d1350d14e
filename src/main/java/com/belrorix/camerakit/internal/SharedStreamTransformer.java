/*
 * Singleton that shares an upstream among subscribers in two forms, a Listener and a Single,
 * tagging each shared stream with a fresh ShareKey.
 */
package com.belrorix.camerakit.internal;

public final class SharedStreamTransformer implements ObservableTransformer, OperatorFactory {

    public static final SharedStreamTransformer INSTANCE = new SharedStreamTransformer();

    @Override
    public final Listener create(Observable4 upstream) {
        ShareKey shareKey = new ShareKey();
        int bufferSize = Observable4.bufferSize;
        // bufferSize must be positive before the shared flowable is built with it.
        ValidationUtils.verifyPositive(bufferSize, "bufferSize");
        return new SharedListener(new SharedFlowable(upstream.lift(shareKey), bufferSize).share(), shareKey);
    }

    @Override
    public final Single transformToSingle(Observable2 upstream) {
        ShareKey shareKey = new ShareKey();
        return new DelegatingFlowable(upstream.publish(shareKey).toSingle(), shareKey);
    }
}
