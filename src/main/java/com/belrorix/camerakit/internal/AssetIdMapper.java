/*
 * Single-argument function, shared through INSTANCE, that casts its input to a
 * ComponentDescriptor, rejects null with a parameter check, and returns the descriptor's info id.
 */
package com.belrorix.camerakit.internal;

public final class AssetIdMapper extends Lambda implements Function1 {
    public static final AssetIdMapper INSTANCE = new AssetIdMapper();

    public AssetIdMapper() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ComponentDescriptor componentDescriptor = (ComponentDescriptor) obj;
        Intrinsics2.checkNotNullParameter(componentDescriptor, "asset");
        return componentDescriptor.info.id;
    }
}
