/*
 * Each table is sized to its enum's value count and maps a constant's ordinal to a 1-based case
 * number, leaving 0 for any constant not listed. This lets a switch use fixed case numbers
 * whatever the ordinal order.
 */
package com.belrorix.camerakit.internal;

// Ordinal lookup tables for switches over CameraFacing and CameraSwitchPolicy.
public abstract class SwitchMapHolder4 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraSwitchPolicy;

    static {
        int[] facingMap = new int[CameraFacing.values().length];
        // Each assignment is guarded on its own: if a constant is absent at run time,
        // NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            facingMap[CameraFacing.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            facingMap[CameraFacing.FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = facingMap;
        // Policy case numbers run 1 to 4 in the order listed here, so SWITCH_FOR_FRONT maps to 4
        // whatever its ordinal.
        int[] switchPolicyMap = new int[CameraSwitchPolicy.values().length];
        try {
            switchPolicyMap[CameraSwitchPolicy.ALWAYS_SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchPolicyMap[CameraSwitchPolicy.FORCE_FRONT_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchPolicyMap[CameraSwitchPolicy.SWITCH_IF_INITIAL_REAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchPolicyMap[CameraSwitchPolicy.SWITCH_FOR_FRONT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$snap$camerakit$internal$CameraSwitchPolicy = switchPolicyMap;
    }
}
