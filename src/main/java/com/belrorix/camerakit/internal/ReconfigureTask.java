/*
 * Runnable that resets the GL resources held by the target when it runs, keeping the surface
 * config and source target it was given.
 */
package com.belrorix.camerakit.internal;

public final class ReconfigureTask
        implements Runnable {
    public final RenderTarget target;
    public final SurfaceConfig config;
    public final RenderTarget source;

    public ReconfigureTask(RenderTarget target, SurfaceConfig config, RenderTarget source) {
        this.target = target;
        this.config = config;
        this.source = source;
    }

    @Override
    public final void run() {
        this.target.glResources.reset();
        int textureId = this.source.textureId;
        RenderSettings settings = this.config.settings;
    }
}
