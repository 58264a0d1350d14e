package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class EmptyResultFunction extends LambdaBase implements Function3 {

    public static final EmptyResultFunction instance = new EmptyResultFunction();

    public EmptyResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object state) {
        return LensComponent.LensRenderer.RenderState.Idle.INSTANCE;
    }
}
