/*
 * Shared IndexHolder instance whose base constructor receives index 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroIndexHolder extends IndexHolder {
   public static final ZeroIndexHolder INSTANCE = new ZeroIndexHolder();

   public ZeroIndexHolder() {
      super(0);
   }
}
