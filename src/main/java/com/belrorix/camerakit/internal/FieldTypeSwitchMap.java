/*
 * Builds two lookup tables that turn protobuf WireFormat enum ordinals into fixed case numbers, so
 * code can branch on the numbers listed here rather than on the ordinal positions in the library
 * present at run time. Both tables are filled once, in the static initializer, and any constant
 * without an entry reads 0.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap {
  /* Switch maps for the enums ProtoFieldType and ProtoJavaType */

  public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoFieldType;
  public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoJavaType;

  static {
    // Sized by the enum's run-time constant count, so every ordinal has a slot even for constants
    // not listed below.
    $SwitchMap$com$snap$camerakit$internal$ProtoFieldType = new int[WireFormat.FieldType.values().length];
    // Each entry has its own try so that a constant absent at run time raises NoSuchFieldError for
    // that entry only, which is ignored, and the others still fill in.
    try {
      // Numbers follow the order listed here, not enum order: DOUBLE's slot holds 1, FLOAT's 2,
      // and so on up to ENUM at 18.
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      // GROUP gets 9 purely by its place in this list, whatever its ordinal.
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.GROUP.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.STRING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.BYTES.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.UINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SINT32.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.SINT64.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      // ENUM closes this table, so 18 is its highest case number.
      $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFormat.FieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    // The JavaType table is separate, so its numbers reuse the same range with other meanings: 1
    // is INT here but DOUBLE in the table above.
    $SwitchMap$com$snap$camerakit$internal$ProtoJavaType = new int[WireFormat.JavaType.values().length];
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.BOOLEAN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.STRING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.BYTE_STRING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      // ENUM gets 8 here but 18 in the field-type table, since each table counts on its own.
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.ENUM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      // MESSAGE closes this table at 9; unlisted JavaType constants stay 0.
      $SwitchMap$com$snap$camerakit$internal$ProtoJavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
  }
}
