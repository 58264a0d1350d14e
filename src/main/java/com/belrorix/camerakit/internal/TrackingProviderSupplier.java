/*
 * Zero-argument function that, on each invoke, starts tracking with the stored tracker and wraps
 * the returned handle with DisposableUtils.wrap.
 */
package com.belrorix.camerakit.internal;

public final class TrackingProviderSupplier extends LambdaBase implements ValueProvider3 {
    public final MediaPicker.TrackingProvider provider;
    public final MediaPicker.TrackingProvider.Tracker tracker;

    public TrackingProviderSupplier(MediaPicker.TrackingProvider trackingProvider, MediaPicker.TrackingProvider.Tracker tracker2) {
        super(0);
        provider = trackingProvider;
        tracker = tracker2;
    }

    @Override
    public final Object invoke() {
        // Tracking starts at invoke time, not at construction, and each call makes a new
        // startTracking call.
        return DisposableUtils.wrap(provider.startTracking(tracker));
    }
}
