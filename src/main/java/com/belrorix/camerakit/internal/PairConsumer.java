package com.belrorix.camerakit.internal;

public final class PairConsumer extends LambdaBase implements Function3 {
    public static final PairConsumer INSTANCE = new PairConsumer();

    public PairConsumer() {
        super(1);
    }

    /**
     * Casts pair.first to LensEventConsumer and pair.second to AbstractBase5. Other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        ((LensEventConsumer) pair.first).accept((AbstractBase5) pair.second);
        return Unit.a;
    }
}
