/*
 * Holds an ordinal-to-case table for HexagonNNLibraryVersion that maps V60, V65, V66 and
 * NotSupported to cases 1 to 4 for switch statements.
 */
package com.belrorix.camerakit.internal;

import com.snapcv.fastdnn.HexagonNNLibraryVersion;

public abstract class HexagonVersionSwitchMap {
    public static final int[] $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion;

    static {
        // The array is sized by the enum's constant count at run time, and any constant without an
        // entry keeps 0.
        int[] ordinals = new int[HexagonNNLibraryVersion.values().length];
        // Each lookup is guarded, so a constant missing from the enum at run time raises
        // NoSuchFieldError, is skipped, and leaves its slot at 0.
        try {
            ordinals[HexagonNNLibraryVersion.V60.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HexagonNNLibraryVersion.V65.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HexagonNNLibraryVersion.V66.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HexagonNNLibraryVersion.NotSupported.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion = ordinals;
    }
}
