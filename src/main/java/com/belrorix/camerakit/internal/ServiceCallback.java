/*
 * Zero-argument Kotlin function type given its own name; it declares nothing beyond Function0.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

public interface ServiceCallback extends Function0 {
}
