package com.belrorix.camerakit.internal;

/**
 * Maps any throwable to an empty list and discards the error.
 */
public final class IgnoreErrorHandler extends LambdaBase implements Function3 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        return EmptyLists.INSTANCE;
    }
}
