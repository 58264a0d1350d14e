/*
 * Applies an enabled flag to a CameraImageProcessor. It stores the Boolean in running, copies it
 * to the current RenderPass's flushEnabled when one exists, and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class SetEnabledAction extends LambdaBase implements Function3 {

    public final CameraImageProcessor owner;

    public SetEnabledAction(CameraImageProcessor cameraImageProcessor) {
        super(1);
        this.owner = cameraImageProcessor;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        CameraImageProcessor cameraImageProcessor = this.owner;
        // A null Boolean fails this check before any field is changed.
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        cameraImageProcessor.running = enabled;
        CameraImageProcessor cameraImageProcessor2 = this.owner;
        RenderPass renderPass = cameraImageProcessor2.lastDisposable;
        if (renderPass != null) {
            renderPass.flushEnabled = cameraImageProcessor2.running;
        }

        return Unit.INSTANCE;
    }

}
