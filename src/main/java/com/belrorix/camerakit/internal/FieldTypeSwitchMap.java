package com.belrorix.camerakit.internal;

/**
 * Maps ProtoFieldType and ProtoJavaType ordinals to fixed case numbers starting at 1, so switches
 * stay correct when enum constants are reordered. Each assignment catches NoSuchFieldError, so a
 * missing constant leaves its slot at 0 instead of failing class initialization. A 0 slot matches
 * no case.
 */
public abstract class FieldTypeSwitchMap {
  /* Switch maps for the enums ProtoFieldType and ProtoJavaType */

  public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoFieldType;
  public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoJavaType;

  static {
    // The array is sized from the enum at runtime and indexed directly by ordinal.
    $SwitchMap$com$snap$camerakit$internal$ProtoFieldType = new int[ProtoFieldType.values().length];
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.GROUP.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    // Same scheme for ProtoJavaType, numbered from 1 independently of the first map.
    $SwitchMap$com$snap$camerakit$internal$ProtoJavaType = new int[ProtoJavaType.values().length];
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.BOOLEAN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.STRING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.BYTE_STRING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.ENUM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[ProtoJavaType.MESSAGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
  }
}
