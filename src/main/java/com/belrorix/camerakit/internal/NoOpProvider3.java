/*
 * Kotlin Lambda of arity 0 with one shared instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpProvider3 extends Lambda {
   public static final NoOpProvider3 INSTANCE = new NoOpProvider3();

   public NoOpProvider3() {
      super(0);
   }
}
