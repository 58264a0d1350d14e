/*
 * Interface that gives Kotlin's Function1 a local name and adds nothing.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1 {
}
