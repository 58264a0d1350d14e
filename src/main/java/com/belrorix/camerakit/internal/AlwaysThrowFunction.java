package com.belrorix.camerakit.internal;

public final class AlwaysThrowFunction extends LambdaBase implements 
    Function1
{
    public static final AlwaysThrowFunction INSTANCE = new AlwaysThrowFunction();

    public AlwaysThrowFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        NullChecks.check(throwable);
        throw null; // block never returns
    }
}
