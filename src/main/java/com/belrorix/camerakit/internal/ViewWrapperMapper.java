/*
 * Singleton function that wraps a View argument in an AudioProcessorAction.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import java.util.Objects;

public final class ViewWrapperMapper extends LambdaBase implements Function3 {
    public static final ViewWrapperMapper INSTANCE = new ViewWrapperMapper();

    public ViewWrapperMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException, and null throws NullPointerException from
        // requireNonNull before any action is built.
        return new AudioProcessorAction((View) Objects.requireNonNull((View) obj));
    }
}
