package com.belrorix.camerakit.internal;

public abstract class FieldTypeDispatch {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoFieldType = new int[ProtoFieldType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
