package com.belrorix.camerakit.internal;

public final class NullCheckingFunction extends Lambda implements Function1 {

    public static final NullCheckingFunction INSTANCE = new NullCheckingFunction();

    public NullCheckingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNull(obj);
        throw null;
    }
}
