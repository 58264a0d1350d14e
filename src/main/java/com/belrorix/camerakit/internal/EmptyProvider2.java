/*
 * Adds nothing to TraceBuilderGroup; INSTANCE is a ready instance constructed with 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyProvider2 extends TraceBuilderGroup {
   public static final EmptyProvider2 INSTANCE = new EmptyProvider2();

   public EmptyProvider2() {
      super(0);
   }
}
