/*
 * Stateless mapper that turns every frame event into FrameResultValues.EMPTY, so the single
 * INSTANCE can be shared.
 */
package com.belrorix.camerakit.internal;

public final class FrameResultMapper extends LambdaBase implements UnaryFunction {

    public static final FrameResultMapper INSTANCE = new FrameResultMapper();

    public FrameResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for a non-null argument that is not a
        // FrameEvent.
        FrameEvent frameEvent = (FrameEvent) obj;
        return FrameResultValues.EMPTY;
    }
}
