/*
 * Single-method function interface mapping one Object to another; it extends Kotlin's Function
 * marker.
 */
package com.belrorix.camerakit.internal;

import kotlin.Function;

public interface ti3 extends Function{

   public abstract Object a(Object input);
}
