/*
 * Static lookup tables from enum ordinal to case number. The first table maps the
 * WireFormat.JavaType values BYTE_STRING, MESSAGE and STRING to 1, 2 and 3. The second maps the
 * FieldCardinality values MAP, VECTOR and SCALAR the same way. Every other constant keeps 0.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.WireFormat;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$WireValueType = new int[WireFormat.JavaType.values().length];
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ContainerKind;

    static {
        try {
            // Each entry sits in its own try, so a constant that is absent at run time leaves only
            // its own slot at 0 instead of failing class initialization.
            $SwitchMap$com$snap$camerakit$internal$WireValueType[WireFormat.JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireValueType[WireFormat.JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireValueType[WireFormat.JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$ContainerKind = new int[FieldCardinality.values().length];
        try {
            $SwitchMap$com$snap$camerakit$internal$ContainerKind[FieldCardinality.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ContainerKind[FieldCardinality.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ContainerKind[FieldCardinality.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
