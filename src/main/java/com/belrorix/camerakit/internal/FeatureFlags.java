/*
 * Three static boolean flags, each set to true in the static initializer.
 */
package com.belrorix.camerakit.internal;

public abstract class FeatureFlags {
    public static final boolean FLAG_ONE;
    public static final boolean FLAG_TWO;
    public static final boolean FLAG_THREE;

    static {
        FLAG_ONE = true;
        FLAG_TWO = true;
        FLAG_THREE = true;
    }
}
