/*
 * Two-argument function type used by FaceTrackingLambda's scan accumulator.
 */
package com.belrorix.camerakit.internal;

import kotlin.Function;

public interface BinaryMapper extends Function {
   Object map(Object first, Object second);
}
