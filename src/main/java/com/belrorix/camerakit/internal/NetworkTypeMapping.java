/*
 * Precomputes a table from NetworkReachability ordinals to switch case numbers: WWAN maps to 1,
 * WIFI to 2, NOT_REACHABLE to 3, and any other ordinal to 0.
 */
package com.belrorix.camerakit.internal;

public abstract class NetworkTypeMapping {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$NetworkReachability;

    static {
        int[] ordinals = new int[NetworkReachability.values().length];
        // Each entry has its own catch, so a constant missing at runtime leaves its slot at 0
        // without stopping the remaining entries.
        try {
            ordinals[NetworkReachability.WWAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkReachability.WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkReachability.NOT_REACHABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$NetworkReachability = ordinals;
    }
}
