/*
 * One-argument Kotlin function that casts its argument to a Map and returns, boxed, whether that
 * map contains the stored key; an argument that is not a Map throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContainsKeyPredicate extends Lambda implements Function1 {
    public final AbstractBase4 key;

    public ContainsKeyPredicate(AbstractBase4 key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object map) {
        return Boolean.valueOf(((Map) map).containsKey(key));
    }
}
