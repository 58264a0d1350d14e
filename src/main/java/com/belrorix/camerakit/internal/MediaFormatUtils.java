/*
 * Helper that copies an integer into a MediaFormat only when the value is set.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

public abstract class MediaFormatUtils {

    /* Skips values marked as unset (-1). */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
}
