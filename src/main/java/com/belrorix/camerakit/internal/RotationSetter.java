/*
 * Function that stores its Integer argument as the camera image processor's rotation and returns
 * Unit. An argument that is not an Integer throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class RotationSetter extends LambdaBase implements ExtensionRegistryProvider {
    public final CameraImageProcessor this$0;

    public RotationSetter(CameraImageProcessor processor) {
        super(1);
        this.this$0 = processor;
    }

    @Override
    public final Object invoke(final Object p1) {
        Integer rotation = (Integer) p1;
        this.this$0.rotation = rotation;
        return Unit.INSTANCE;
    }
}
