/*
 * Off-screen EGL render target. It creates its surface from an Egl14ContextWrapper when
 * constructed and offers the RenderSurface operations: make current, presentation time, validity,
 * size and release. It has no Android Surface to hand out.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGLSurface;
import android.view.Surface;

public final class OffscreenInputSurface implements RenderSurface {
    /**
     * Declared as Marker12, but every method casts it to Egl14ContextWrapper, so any other type
     * throws ClassCastException.
     */
    public final Marker12 eglContextWrapper;
    public final EGLSurface eglSurface;
    /**
     * Cached size, refreshed by getSize when the surface reports a new positive size.
     */
    public SurfaceSize size;

    @Override
    public Surface getInputSurface() {
        // Callers must not ask for an input Surface; this always throws.
        throw new UnsupportedOperationException("No backing Surface available in OffscreenInputSurface");
    }

    @Override
    public SurfaceSize getSize() {
        int[] surfaceSizes = EglSurfaceUtils.querySize(eglContextWrapper, eglSurface);
        int width = surfaceSizes[0];
        int height = surfaceSizes[1];
        // Replaces the cached size only if both queried dimensions are positive and one differs.
        // Example: cached 640x480, query 0x0 keeps 640x480; query 800x600 caches 800x600.
        if (width > 0 && height > 0 && (width != size.width || height != size.height)) {
            size = EglSurfaceUtils.createSize(width, height);
        }
        return size;
    }

    @Override
    public boolean isSurfaceValid() {
        Egl14ContextWrapper wrapper = (Egl14ContextWrapper) eglContextWrapper;
        // Checks the surface against the wrapper's display.
        return wrapper.egl.isSurfaceValid(wrapper.display, eglSurface);
    }

    @Override
    public void setPresentationTime(long presentationTimeNanos) {
        Egl14ContextWrapper wrapper = (Egl14ContextWrapper) eglContextWrapper;
        wrapper.egl.setPresentationTime(wrapper.display, eglSurface, presentationTimeNanos);
    }

    @Override
    public void makeCurrent() {
        try {
            Egl14ContextWrapper wrapper = (Egl14ContextWrapper) eglContextWrapper;
            // The same surface is bound for both draw and read. A false return becomes an
            // EglException.
            if (!wrapper.egl.makeCurrent(wrapper.display, eglSurface, eglSurface, wrapper.context)) {
                throw new EglException("eglMakeCurrent failed");
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown unchanged, with no wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void release() {
        Egl14ContextWrapper wrapper = (Egl14ContextWrapper) eglContextWrapper;
        // The surface is not usable after release, and nothing here stops later calls on it.
        EglApi.destroySurface(wrapper.display, eglSurface);
    }

    public OffscreenInputSurface(Marker12 egl14ContextWrapper) {
        Intrinsics2.checkNotNullParameter(egl14ContextWrapper, "egl14ContextWrapper");
        eglContextWrapper = egl14ContextWrapper;
        // The surface is created here, so each instance owns its own EGL surface.
        eglSurface = ((Egl14ContextWrapper) egl14ContextWrapper).createSurface();
        int[] surfaceSizes = EglSurfaceUtils.querySize(egl14ContextWrapper, eglSurface);
        // The first size is taken as queried, without the positive check getSize applies.
        size = EglSurfaceUtils.createSize(surfaceSizes[0], surfaceSizes[1]);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
