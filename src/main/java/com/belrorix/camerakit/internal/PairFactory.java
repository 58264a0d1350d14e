package com.belrorix.camerakit.internal;

public final class PairFactory extends ArityFunction implements BinaryMapper {

    public static final PairFactory INSTANCE
            = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object map(Object first, Object second) {
        return new Pair2(first, second);
    }

}
