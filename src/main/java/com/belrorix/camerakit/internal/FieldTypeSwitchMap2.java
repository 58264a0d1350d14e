/*
 * Maps each protobuf wire field type to a small case number for use in switch statements. The
 * array is sized to the whole FieldType enum and indexed by ordinal. The static block gives the
 * seventeen listed types the numbers 1 through 17 in the order shown; any constant not listed
 * keeps the default 0. Each assignment has its own try block, so a constant missing from the
 * runtime enum, which surfaces as NoSuchFieldError, only leaves its slot at 0 instead of failing
 * class initialization.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap2 {
    /**
     * Lookup example: FIXED32 reads 4 and STRING reads 17, while a read of 0 means the type has no
     * case here.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$WireFieldType = new int[WireFormat.FieldType.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[WireFormat.FieldType.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
