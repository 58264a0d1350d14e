/*
 * Consumer that, for each value it accepts, passes the stored target, argument and timestamp to
 * Coroutines.dispatchResult with a null last argument.
 */
package com.belrorix.camerakit.internal;

public final class ResultCallback implements ValueConsumer {
    public final CallbackHost target;
    public final Object argument;
    public final long timestamp;

    public ResultCallback(CallbackHost target, Object argument, long timestamp) {
        this.target = target;
        this.argument = argument;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object object) {
        CallbackHost target = this.target;
        Object argument = this.argument;
        long timestamp = this.timestamp;
        // The accepted value goes only to this call and is not forwarded to dispatchResult.
        android.support.v4.media.session.b_2.a(object);
        Coroutines.dispatchResult(target, argument, timestamp, null);
    }
}
