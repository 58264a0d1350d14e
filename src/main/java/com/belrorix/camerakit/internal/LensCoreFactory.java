/*
 * Each e() call builds a new TrackingFaceSubscriber from the holder's a field and the holder
 * itself, with nothing cached between calls.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreFactory extends LambdaBase implements ValueProvider3 {
    public final LensCoreHolder holder;

    public LensCoreFactory(LensCoreHolder lensCoreHolder) {
        super(0);
        this.holder = lensCoreHolder;
    }

    @Override
    public final Object e() {
        LensCoreHolder lensCoreHolder = this.holder;
        TrackingFaceSubscriber trackingFaceSubscriber = new TrackingFaceSubscriber(lensCoreHolder.a, lensCoreHolder);
        trackingFaceSubscriber.toString();

        return trackingFaceSubscriber;
    }
}
