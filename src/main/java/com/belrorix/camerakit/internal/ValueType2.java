package com.belrorix.camerakit.internal;

/** Value type tags with their numeric codes. */
public enum ValueType2 {

  RAW(0),
  UTF8(1),
  UTF16(2),
  INT8(65),
  INT16(66),
  INT32(67),
  FLOAT32(23),
  FLOAT64(24),
  IMAGE(13),
  BMP(27);

  private final int code;

  private ValueType2(int code) {
    this.code = code;
  }
}
