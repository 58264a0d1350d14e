/*
 * Provider that forwards face tracker requests to the factory it wraps and casts the result to the
 * SDK face tracker wrapper type.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.FaceTrackerWrapper;

public final class FaceTrackerHolder extends LambdaBase implements ValueProvider3 {
    public final ValueProvider3 delegate;

    public FaceTrackerHolder(FaceTrackerFactory faceTrackerFactory) {
        super(0);
        this.delegate = faceTrackerFactory;
    }

    @Override
    public final Object getFaceTracker() {
        // Throws ClassCastException if the delegate returns any other type.
        return (FaceTrackerWrapper) this.delegate.getFaceTracker();
    }
}
