/*
 * Subscribes a ConfigConsumer built for the holder to source, so each item is passed to that
 * consumer, and returns what subscribe returns.
 */
package com.belrorix.camerakit.internal;

public abstract class SubscribeHelper {
    public static final void invokeConsumer(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(item);
    }

    public static final FeatureObservable subscribeConsumer(Observable2 source, ConfigHolder holder) {
        Function1 consumer = new ConfigConsumer(holder);
        return source.subscribe(item -> invokeConsumer(consumer, item));
    }
}
