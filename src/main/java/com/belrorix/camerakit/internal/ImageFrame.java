/*
 * Abstract frame with a mutable Android Image field that starts as null.
 */
package com.belrorix.camerakit.internal;

import android.media.Image;

public abstract class ImageFrame extends FrameBase {
    public Image image;
}
