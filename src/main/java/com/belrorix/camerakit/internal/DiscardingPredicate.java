package com.belrorix.camerakit.internal;

public final class DiscardingPredicate extends LambdaBase implements UnaryFunction {

    public static final DiscardingPredicate INSTANCE = new DiscardingPredicate();

    public DiscardingPredicate() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object original) {
        ValueChecks.check(original);
        return Boolean.FALSE;
    }
}
