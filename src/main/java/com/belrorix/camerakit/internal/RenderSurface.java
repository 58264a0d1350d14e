/*
 * Contract for a render target backed by an Android Surface, with timestamping, flushing and
 * release.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

public interface RenderSurface {
    Surface getSurface();

    RenderStateHolder getRenderState();

    void setTimestamp(long j);

    boolean isValid();

    void flush();

    void release();
}
