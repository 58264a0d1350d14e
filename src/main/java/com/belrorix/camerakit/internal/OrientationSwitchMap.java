/*
 * Lookup table from OrientationPolicy ordinal to a case number: USE_SCREEN_ORIENTATION maps to 1
 * and ASSUME_PORTRAIT_ORIENTATION to 2. A constant missing from the enum at run time is skipped
 * via NoSuchFieldError, and any slot not set stays 0.
 */
package com.belrorix.camerakit.internal;

import camera.Configuration;

public abstract class OrientationSwitchMap {
  public static final int[] $SwitchMap$camera$Configuration$Display$OrientationPolicy;

  static {
    int[] iArr = new int[Configuration.Display.OrientationPolicy.values().length];
    try {
      iArr[Configuration.Display.OrientationPolicy.USE_SCREEN_ORIENTATION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[Configuration.Display.OrientationPolicy.ASSUME_PORTRAIT_ORIENTATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$camera$Configuration$Display$OrientationPolicy = iArr;
  }
}
