/*
 * Holds one shared DefaultCodec that is created when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultCodecHolder {

    public static final DefaultCodec DEFAULT = new DefaultCodec();
}
