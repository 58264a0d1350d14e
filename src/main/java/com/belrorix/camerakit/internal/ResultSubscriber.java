/*
 * On any value, ignores it and calls Coroutines.dispatchResult with the stored source, the target
 * and null.
 */
package com.belrorix.camerakit.internal;

public final class ResultSubscriber implements ValueConsumer {
    public final TaskScope source;
    public final ResultTarget target;

    public ResultSubscriber(TaskScope source, ResultTarget target) {
        this.source = source;
        this.target = target;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object value) {
        Coroutines.dispatchResult(this.source, this.target, null);
    }
}
