/*
 * Immutable holder for a single Kotlin Function1 reference.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder {
    public final Function1 function;

    public FunctionHolder(Function1 function) {
        this.function = function;
    }
}
