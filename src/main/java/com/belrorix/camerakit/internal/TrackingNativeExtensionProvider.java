/*
 * Provider that, on each call, gets the platform tracking native extension from the wrapped AR
 * core and returns it in a new NativeExtensionTrackingDelegate.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.PlatformTrackingNativeExtensionContainer;

public final class TrackingNativeExtensionProvider extends FunctionBase implements ValueProvider3 {
    public final ArCoreWrapper arCoreWrapper;

    public TrackingNativeExtensionProvider(ArCoreWrapper arCoreWrapper) {
        super(0);
        this.arCoreWrapper = arCoreWrapper;
    }

    @Override
    public final Object provide() {
        PlatformTrackingNativeExtensionContainer trackingNativeExtension = this.arCoreWrapper.arCore.getPlatformTrackingNativeExtension();
        // A null extension fails here, before any delegate is created.
        Intrinsics2.checkNotNullExpressionValue(trackingNativeExtension, "arCoreWrapper.platformTrackingNativeExtension");
        return new NativeExtensionTrackingDelegate(trackingNativeExtension);
    }
}
