/*
 * Consumer that resumes the stored coroutine scope with the stored exception, whatever value it
 * receives. The incoming value only goes to ValueChecks.check, and then resumeWithError is called
 * with a null third argument.
 */
package com.belrorix.camerakit.internal;

public final class ErrorResultConsumer implements ValueConsumer {
    public final CoroutineScope callback;
    public final Exception error;

    public ErrorResultConsumer(CoroutineScope coroutineScope, Exception exc) {
        this.callback = coroutineScope;
        this.error = exc;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object obj) {
        CoroutineScope coroutineScope = this.callback;
        Exception exc = this.error;
        android.support.v4.media.session.ValueChecks.check(obj);
        Coroutines.resumeWithError(coroutineScope, exc, null);
    }
}
