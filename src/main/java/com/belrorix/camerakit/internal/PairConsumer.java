package com.belrorix.camerakit.internal;

public final class PairConsumer extends LambdaBase implements Function3 {
    public static final PairConsumer INSTANCE = new PairConsumer();

    public PairConsumer() {
        super(1);
    }

    /**
     * Casts pair.a to LensEventConsumer and pair.b to AbstractBase5. Other types throw
     * ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        Pair2 pair = (Pair2) obj;
        ((LensEventConsumer) pair.a).accept((AbstractBase5) pair.b);
        return Unit.a;
    }
}
