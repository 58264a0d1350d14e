/*
 * Static helpers for image processing: a shared initialization flag, resolving an input's image
 * source with a default fallback, and mapping the front-facing flag to a camera position.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ImageProcessorUtils {
    /**
     * A single flag for the whole process; isInitialized hands out this same AtomicBoolean, so
     * callers change it in place.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean isInitialized() {
        return initialized;
    }

    public static final Marker16 resolveImageSource(ImageProcessor.Input input) {
        ConfigProvider3 configProvider3;
        if (input instanceof ConfigProvider3) {
            configProvider3 = (ConfigProvider3) input;
        } else {
            configProvider3 = null;
        }
        Marker16 source;
        if (configProvider3 != null) {
            source = configProvider3.getImageSource();
            if (source != null) {
                return source;
            }
        }
        // Used both when the input is not a ConfigProvider3 and when its getImageSource returns
        // null.
        source = EmptyCallback2.DEFAULT;
        return source;
    }

    public static final CameraFacing2 getCameraPosition(ImageProcessor.Input input) {
        return input.isFrontFacing() ? CameraFacing2.FRONT : CameraFacing2.BACK;
    }
}
