/*
 * Receives a value but ignores it, then forwards its three stored objects to
 * Coroutines.dispatchResponse with a null final argument.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerWithParams implements ValueConsumer {
    public final TaskScope request;
    public final IdGenerator response;
    public final ResultTarget target;

    public ConsumerWithParams(TaskScope request, IdGenerator response, ResultTarget target) {
        this.request = request;
        this.response = response;
        this.target = target;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object value) {
        Coroutines.dispatchResponse(this.request, this.response, this.target, null);
    }
}
