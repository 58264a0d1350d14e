/*
 * Singleton one-argument function that ignores its input and always returns the lens renderer's
 * Idle render state.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultFunction extends Lambda implements Function1 {

    public static final EmptyResultFunction instance = new EmptyResultFunction();

    public EmptyResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object state) {
        return LensComponent.LensRenderer.RenderState.Idle.INSTANCE;
    }
}
