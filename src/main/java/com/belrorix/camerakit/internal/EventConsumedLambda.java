/*
 * Singleton one-argument function that casts its argument to StateHolder, rejects null and always
 * returns the ConsumedResult singleton, whatever the value.
 */
package com.belrorix.camerakit.internal;

public final class EventConsumedLambda extends LambdaBase implements Function3 {
    public static final EventConsumedLambda INSTANCE = new EventConsumedLambda();

    public EventConsumedLambda() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        Intrinsics2.checkNotNullParameter((StateHolder) obj, "it");
        return ConsumedResult.INSTANCE;
    }
}
