/*
 * Bridges surface texture callbacks to a SurfaceTextureHandler. When a texture becomes available,
 * it is attached to the handler. When a texture is destroyed, whatever Closeable the handler holds
 * is closed. Size changes only check the argument.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;

import java.io.Closeable;

public final class SurfaceTextureListenerImpl extends SurfaceTextureListenerBase {
    public final SurfaceTextureHandler surfaceHandler;

    public SurfaceTextureListenerImpl(SurfaceTextureHandler surfaceHandler) {
        this.surfaceHandler = surfaceHandler;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Intrinsics2.checkParameterNotNull(surface, "surface");
        this.surfaceHandler.attach(surface);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        try {
            Intrinsics2.checkParameterNotNull(surface, "surface");
            // getAndSet(null) takes the closeable atomically, so a repeated destroy callback finds
            // null and does not close the same object twice.
            Closeable closeable = (Closeable) this.surfaceHandler.closeableRef.getAndSet(null);
            if (closeable != null) {
                closeable.close();
            }
            // Returning true tells Android's TextureView that the texture may be released and that
            // nothing more will be drawn to it.
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Intrinsics2.checkParameterNotNull(surface, "surface");
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
