/*
 * Zero-argument callback that sends ResultValues.DEFAULT to its listener and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class StartCallback extends LambdaBase implements ValueProvider3 {
    public final ResultListener listener;

    public StartCallback(ResultListener resultListener) {
        super(0);
        this.listener = resultListener;
    }

    @Override
    public Object invoke() {
        this.listener.onResult(ResultValues.DEFAULT);
        return Unit.INSTANCE;
    }
}
