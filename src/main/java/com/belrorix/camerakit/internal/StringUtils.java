/*
 * String helper: isNullOrEmpty is true for null and "", and false for blank text such as " ".
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

public abstract class StringUtils {
  public static final int DEFAULT_VALUE = 0;

  static {
    Logger.getLogger(StringUtils.class.getName());
  }

  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }
}
