package com.belrorix.camerakit.internal;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$TransportSecurity = new int[TransportSecurity.values().length];
    public static final int[] $SwitchMap$com$snap$camerakit$internal$NegotiationMode;

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$TransportSecurity[TransportSecurity.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$TransportSecurity[TransportSecurity.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$NegotiationMode = new int[NegotiationMode.values().length];
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[NegotiationMode.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[NegotiationMode.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
