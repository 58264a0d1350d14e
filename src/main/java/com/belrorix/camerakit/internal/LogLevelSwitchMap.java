/*
 * Maps each LogLevel ordinal to a fixed case number, ERROR 1, WARNING 2, INFO 3, with any other
 * level left at 0.
 */
package com.belrorix.camerakit.internal;

public abstract class LogLevelSwitchMap {
  /* Switch map for the enum Severity */

  public static final int[] $SwitchMap$com$snap$camerakit$internal$Severity;

  static {
    $SwitchMap$com$snap$camerakit$internal$Severity = new int[LogLevel.values().length];
    // A NoSuchFieldError for a missing constant is ignored so the remaining entries still fill in.
    try {
      $SwitchMap$com$snap$camerakit$internal$Severity[LogLevel.ERROR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$Severity[LogLevel.WARNING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
    try {
      $SwitchMap$com$snap$camerakit$internal$Severity[LogLevel.INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* empty */
    }
  }
}
