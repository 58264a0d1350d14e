/*
 * Interface extending the Kotlin one-argument function type, with no members of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public interface ValueMapper extends Function1 {
}
