/*
 * Value provider whose invoke builds a new GLES 3.0 renderer spec with fresh default
 * RendererOptions on every call; INSTANCE is shared.
 */
package com.belrorix.camerakit.internal;

// Supplies the renderer spec for OpenGL ES 3.0.
public final class GlesRendererFactory extends LambdaBase implements ValueProvider3 {
    public static final GlesRendererFactory INSTANCE = new GlesRendererFactory();

    public GlesRendererFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GlesRendererSpec(GlesVersion.GLES30, new RendererOptions());
    }
}
