/*
 * Holds two lookup tables for switch statements. One maps each GestureType ordinal to 1 through 4,
 * the other maps each touch state ordinal to 1 through 3.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.touch.Touch;

/** Switch tables for gesture types and touch states. */
public abstract class GestureStateMapping {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$GestureType;
    public static final int[] $SwitchMap$com$dalmenix$sdk$touch$Touch$State;

    static {
        // Arrays are sized from the enums' value counts at class load, so any constant not listed
        // keeps 0 and matches no case number.
        int[] gestureTypes = new int[GestureType.values().length];
        // Each entry sits in its own try, so a constant that no longer exists throws
        // NoSuchFieldError, which is ignored and leaves the rest intact.
        try {
            gestureTypes[GestureType.SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.PAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.TAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gestureTypes[GestureType.DOUBLE_TAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$GestureType = gestureTypes;
        // Touch states follow the same pattern; any state other than BEGAN, ENDED or CANCELED
        // stays 0.
        int[] touchStates = new int[Touch.State.values().length];
        try {
            touchStates[Touch.State.BEGAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            touchStates[Touch.State.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            touchStates[Touch.State.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmenix$sdk$touch$Touch$State = touchStates;
    }
}
