/*
 * One-argument function that takes a ReactiveSubscription, checks it, normalizes the message if
 * one is present, checks the log type, and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class LogWithTypeFunction extends LambdaBase implements Function1 {
    public final LogType logType;
    public final String message;

    public LogWithTypeFunction(LogType logType, String message) {
        super(1);
        this.logType = logType;
        this.message = message;
    }

    @Override
    public final Object invoke(Object value) {
        // Casting first means that an argument of another type throws ClassCastException before
        // any of the checks run.
        ReactiveSubscription subscription = (ReactiveSubscription) value;
        LogType logType = this.logType;
        Intrinsics2.checkNotNullExpressionValue(subscription, "");
        String message = this.message;
        // A null message skips normalization, and the result of normalize is discarded.
        if (message != null) {
            StringSplitter.normalize(message);
        }
        Intrinsics2.checkNotNullParameter(logType, "logType");
        return Unit.INSTANCE;
    }
}
