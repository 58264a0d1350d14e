/*
 * Consumer that resumes the stored coroutine scope with the stored result payload, whatever value
 * it receives. The incoming value only goes to ValueChecks.check, and then resumeWithResult is
 * called with a null third argument.
 */
package com.belrorix.camerakit.internal;

public final class SuccessResultConsumer implements ValueConsumer {
    public final CoroutineScope callback;
    public final ResultPayload value;

    public SuccessResultConsumer(CoroutineScope coroutineScope, ResultPayload resultPayload) {
        this.callback = coroutineScope;
        this.value = resultPayload;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object obj) {
        CoroutineScope coroutineScope = this.callback;
        ResultPayload resultPayload = this.value;
        android.support.v4.media.session.ValueChecks.check(obj);
        Coroutines.resumeWithResult(coroutineScope, resultPayload, null);
    }
}
