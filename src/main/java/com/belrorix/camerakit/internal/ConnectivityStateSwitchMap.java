/*
 * Maps each ConnectivityState ordinal to a case number from 1 to 4, so a switch over the enum can
 * index a fixed int table.
 */
package com.belrorix.camerakit.internal;

/**
 * Case indices for switching over connectivity states.
 */
public abstract class ConnectivityStateSwitchMap {
    /**
     * The table is sized to the enum's constant count, and slots not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ConnectivityState = new int[ConnectivityState.values().length];

    static {
        // Catching NoSuchFieldError on each assignment means an absent constant leaves its slot at
        // 0 and class initialization still succeeds.
        try {
            $SwitchMap$com$snap$camerakit$internal$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
