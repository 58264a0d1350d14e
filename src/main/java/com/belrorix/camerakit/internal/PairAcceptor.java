/*
 * Takes a pair and hands its first element, cast to AbstractFilterBase, to its second element,
 * cast to ActionConsumer, then returns Unit; wrong types fail the casts.
 */
package com.belrorix.camerakit.internal;

public final class PairAcceptor extends LambdaBase implements Function3 {

    public static final PairAcceptor INSTANCE = new PairAcceptor();

    public PairAcceptor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        AbstractFilterBase first = (AbstractFilterBase) pair.first;
        ((ActionConsumer) pair.second).accept(first);
        return Unit.INSTANCE;
    }
}
