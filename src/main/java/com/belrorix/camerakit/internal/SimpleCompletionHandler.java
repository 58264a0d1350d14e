/*
 * Consumer that, on each value, hands it to b_2.a and then finishes the target in the owning scope
 * with null as the last argument.
 */
package com.belrorix.camerakit.internal;

public final class SimpleCompletionHandler implements ValueConsumer {
    public final TaskScope owner;
    public final CompletionTarget target;

    public SimpleCompletionHandler(TaskScope owner, CompletionTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        android.support.v4.media.session.b_2.a(t);
        Coroutines.finish(this.owner, this.target, null);
    }
}
