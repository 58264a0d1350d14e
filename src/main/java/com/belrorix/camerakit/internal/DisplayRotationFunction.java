/*
 * Kotlin one-argument function that forwards each rotation Integer to a display rotation listener
 * and returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.DisplayRotationProvider;

public final class DisplayRotationFunction extends Lambda implements Function1 {

    public final DisplayRotationProvider.DisplayRotationListener listener;

    public DisplayRotationFunction(DisplayRotationProvider.DisplayRotationListener displayRotationListener) {
        super(1);
        this.listener = displayRotationListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer rotation = (Integer) obj;
        // A null rotation is rejected here with a named check, before the listener is ever called.
        Intrinsics2.checkNotNullExpressionValue(rotation, "rotation");
        this.listener.onDisplayRotationChanged(rotation);
        return Unit.INSTANCE;
    }
}
