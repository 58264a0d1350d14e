/*
 * Builds a table indexed by BuildType ordinal that maps DEBUG, GOLD and ALPHA to 1, 2 and 3. Other
 * ordinals stay 0, as does any slot whose constant is missing at runtime.
 */
package com.belrorix.camerakit.internal;

public abstract class ModeSwitchHolder {

  public static final int[] $SwitchMap$com$snap$camerakit$internal$BuildVariant;

  static {
    int[] is = new int[BuildType.values().length];
    try {
      is[BuildType.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[BuildType.GOLD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[BuildType.ALPHA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$snap$camerakit$internal$BuildVariant = is;
  }

  public ModeSwitchHolder() {}
}
