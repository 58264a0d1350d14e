package com.belrorix.camerakit.internal;

/** Container for an array of {@link String}s. */
public final class StringArrayHolder {
  public final String[] values;

  public StringArrayHolder(String[] values) {
    this.values = values;
  }
}
