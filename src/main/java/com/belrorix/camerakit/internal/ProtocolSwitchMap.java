/*
 * Two lookup tables indexed by ConnectionMode ordinal give each mode a case number. The first maps
 * PLAINTEXT to 1 and TLS to 2, the second maps TLS to 1 and PLAINTEXT to 2, and any other mode
 * stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$TransportSecurity = new int[ConnectionMode.values().length];
    public static final int[] $SwitchMap$com$snap$camerakit$internal$NegotiationMode;

    static {
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
            // stays 0 instead of failing class setup.
            $SwitchMap$com$snap$camerakit$internal$TransportSecurity[ConnectionMode.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$TransportSecurity[ConnectionMode.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$NegotiationMode = new int[ConnectionMode.values().length];
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[ConnectionMode.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[ConnectionMode.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
