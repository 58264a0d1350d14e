/*
 * Function that throws NullPointerException on a null argument and otherwise returns Boolean.FALSE
 * for any input; INSTANCE is a shared copy.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.common.base.Preconditions;

public final class ReturnFalseFunction extends Lambda implements Function1 {
    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    public ReturnFalseFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNull(obj);
        return Boolean.FALSE;
    }
}
