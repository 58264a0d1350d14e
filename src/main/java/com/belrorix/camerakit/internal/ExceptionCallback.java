/*
 * ValueConsumer that, on accept, sends its stored exception to its stored CallbackHost through
 * Coroutines.dispatchError with a null third argument. The accepted value is passed only to the
 * helper call that comes before it.
 */
package com.belrorix.camerakit.internal;

public final class ExceptionCallback implements ValueConsumer {
    public final CallbackHost scope;
    public final Exception exception;

    public ExceptionCallback(CallbackHost scope, Exception exception) {
        this.scope = scope;
        this.exception = exception;
    }

    @Override
    public final void accept(Object value) {
        CallbackHost scope = this.scope;
        Exception exception = this.exception;
        android.support.v4.media.session.b_2.a(value);
        Coroutines.dispatchError(scope, exception, null);
    }
}
