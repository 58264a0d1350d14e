/*
 * Static lookup table that turns protobuf WireFormat.FieldType ordinals into small fixed case
 * numbers from 1 to 17. It is filled once when the class loads. A switch over a field type can
 * index it by ordinal and branch on the stored number, which stays stable even if ordinals shift.
 * A slot that is never assigned keeps 0 and matches no numbered case.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.WireFormat;

public abstract class FieldTypeDispatch {
    /**
     * Sized to the number of FieldType constants so every ordinal has a slot. Types not assigned
     * below, such as GROUP, keep 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoFieldType = new int[WireFormat.FieldType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            // Case numbers follow the alphabetical order of the type names, not ordinals: BOOL
            // gets 1 although its ordinal in WireFormat.FieldType is 7.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each try block stands alone, so a constant missing at runtime leaves only its own slot
        // at 0 while the later assignments still run.
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Last assignment; the seventeen handled types end up with distinct nonzero codes.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
