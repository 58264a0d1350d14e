/*
 * Maps the Gson JsonToken ordinals for NULL, NUMBER and STRING to cases 1 to 3 when the class
 * loads. All other tokens stay 0, and a constant missing at runtime is skipped by catching
 * NoSuchFieldError.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.stream.JsonToken;

public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$JsonValueKind = new int[JsonToken.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonValueKind[JsonToken.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonValueKind[JsonToken.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonValueKind[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
