/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase4{

   public AbstractBase4() {}
   
   public AbstractBase4(int marker) {
      this();
   }
}
