/*
 * Singleton function over Pair2 values that checks the first element, casts the second to
 * PairElement, and never returns normally.
 */
package com.belrorix.camerakit.internal;

public final class PairNullFunction extends LambdaBase implements Function3 {
    public static final PairNullFunction INSTANCE = new PairNullFunction();


    @Override
    public final Object invoke(Object p1) {
        Pair2 pair = (Pair2) p1;
        Preconditions.check(pair.first);
        PairElement second = (PairElement) pair.second;
        throw null;
    }


    public PairNullFunction() {
        super(1);
    }
}
