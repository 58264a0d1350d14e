/*
 * Predicate over pairs that hands the second element to ValuePredicate and returns its Boolean; a
 * null second element fails the expression check first.
 */
package com.belrorix.camerakit.internal;

public final class PairSecondPredicate extends LambdaBase implements Function3 {
    public final Function3 predicate;

    @Override
    public final Object invoke(Object p1) {
        Pair2 it = (Pair2) p1;
        Function3 function3 = this.predicate;
        Object obj = it.second;
        Intrinsics2.checkNotNullExpressionValue(obj, "it.second");
        return (Boolean) function3.invoke(obj);
    }


    public PairSecondPredicate() {
        super(1);
        this.predicate = ValuePredicate.INSTANCE;
    }
}
