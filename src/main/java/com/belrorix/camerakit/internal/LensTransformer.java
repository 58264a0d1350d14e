/*
 * Marker interface that gives a one-argument Kotlin function its own type.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public interface LensTransformer extends Function1 {
}
