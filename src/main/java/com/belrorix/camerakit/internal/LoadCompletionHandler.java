/*
 * Consumer that, on each value, finishes a load in the owning scope with the captured request,
 * response, error and retry flag, passing null as the last argument.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class LoadCompletionHandler implements ValueConsumer {
    public final TaskScope owner;
    public final IdGenerator request;
    public final ResponseInfo response;
    public final IOException error;
    public final boolean retryable;

    public LoadCompletionHandler(TaskScope owner, IdGenerator request, ResponseInfo response, IOException error, boolean retryable) {
        this.owner = owner;
        this.request = request;
        this.response = response;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final void accept(Object t) {
        // The value goes to b_2.a first; the load is finished only if that call returns normally.
        android.support.v4.media.session.b_2.a(t);
        Coroutines.finishLoad(this.owner, this.request, this.response, this.error, this.retryable, null);
    }
}
