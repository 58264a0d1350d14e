/*
 * Stateless two-argument function that creates a new Pair2 from its arguments on every call; share
 * INSTANCE.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PairFactory extends Lambda implements Function2 {

    public static final PairFactory INSTANCE
            = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new Pair2(first, second);
    }

}
