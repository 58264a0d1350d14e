/*
 * Empty abstract base; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseHolder {
   public AbstractBaseHolder(int marker) {
      this();
   }

   public AbstractBaseHolder() {
   }
}
