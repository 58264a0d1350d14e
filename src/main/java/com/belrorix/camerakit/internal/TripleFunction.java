/*
 * Function type that combines three arguments into a single result.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.FunctionBase;

public interface TripleFunction extends FunctionBase {
    Object combine(Object first, Object second, Object third);
}
