package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class PairFactory extends Lambda implements BinaryMapper {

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
