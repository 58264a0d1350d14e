/*
 * Singleton function that casts its input to a Guava Optional and returns it unchanged. A
 * non-Optional argument throws ClassCastException, while null passes through.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Optional;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueCastFunction
    extends Lambda
    implements Function1
{
    public static final ValueCastFunction INSTANCE = new ValueCastFunction();

    public ValueCastFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object raw) {
        return (Optional) raw;
    }
}
