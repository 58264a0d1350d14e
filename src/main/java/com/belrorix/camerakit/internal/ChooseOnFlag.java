package com.belrorix.camerakit.internal;

public final class ChooseOnFlag extends LambdaBase implements Function3 {
    public static final ChooseOnFlag INSTANCE = new ChooseOnFlag();

    public ChooseOnFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object source) {
        Pair2 pair = (Pair2) source;
        SourceProvider first = (SourceProvider) pair.first;
        boolean value = ((Boolean) pair.second).booleanValue();
        return value ? NoOpProvider.INSTANCE : first;
    }
}
