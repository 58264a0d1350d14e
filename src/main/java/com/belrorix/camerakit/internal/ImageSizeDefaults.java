/*
 * Holds one shared, fixed default ImageSizeConfig used as a constant.
 */
package com.belrorix.camerakit.internal;

public abstract class ImageSizeDefaults {

    public static final ImageSizeConfig defaultConfig = new ImageSizeConfig(1200, 1600, QualityMode.ALLOW_LOW_QUALITY, 20);

}
