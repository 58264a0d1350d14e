/*
 * Consumer that, for each accepted value, first makes a static call with that value. It then
 * launches a coroutine in the stored scope with the stored job and a null third argument.
 */
package com.belrorix.camerakit.internal;

public final class ResultCallback2 implements ValueConsumer {
    public final CoroutineScope scope;
    public final ItemListHolder2 job;

    public ResultCallback2(CoroutineScope scope, ItemListHolder2 job) {
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final void accept(final Object t) {
        final CoroutineScope aScope = this.scope;
        final ItemListHolder2 ajob = this.job;
        android.support.v4.media.session.b_2.a(t);
        Coroutines.launch(aScope, ajob, null);
    }
}
