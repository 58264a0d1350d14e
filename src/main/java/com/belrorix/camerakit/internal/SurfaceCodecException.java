/*
 * Codec failure built from an IllegalStateException and a codec descriptor. The Surface argument
 * may be null and is not stored.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

public final class SurfaceCodecException extends MediaCodecFailure {
    public SurfaceCodecException(IllegalStateException ise, CodecDescriptor mediaCodec, Surface surface) {
        super(ise, mediaCodec);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
