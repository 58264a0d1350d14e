/*
 * One-argument function that ignores its input, logs the stored message at debug level and returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

public final class LoggingFunction extends LambdaBase implements Function3 {

    public final String message;

    public LoggingFunction(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object input) {
        Logger.instance.debug(message);
        return Unit.INSTANCE;
    }

}
