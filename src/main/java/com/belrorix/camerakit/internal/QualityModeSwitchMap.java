/*
 * Maps QualityMode ordinals to switch case numbers: ALLOW_LOW_QUALITY becomes case 1 and every
 * other constant stays at 0.
 */
package com.belrorix.camerakit.internal;

public abstract class QualityModeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$QualityMode;

    static {
        int[] ordinals = new int[QualityMode.values().length];
        try {
            // A NoSuchFieldError is swallowed so the class still loads if the runtime enum lacks
            // this constant.
            ordinals[QualityMode.ALLOW_LOW_QUALITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave it unmapped
        }
        $SwitchMap$com$snap$camerakit$internal$QualityMode = ordinals;
    }
}
