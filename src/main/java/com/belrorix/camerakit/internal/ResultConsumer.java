/*
 * On each accepted value, completes the stored CoroutineScope with the stored flag and a null
 * third argument.
 */
package com.belrorix.camerakit.internal;

public final class ResultConsumer implements ValueConsumer {
    public final CoroutineScope manager;
    public final boolean flag;

    public ResultConsumer(CoroutineScope scope, boolean flag) {
        this.manager = scope;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        // This call comes before the scope is completed.
        android.support.v4.media.session.b_2.a(obj);
        Coroutines.completeScope(this.manager, this.flag, null);
    }
}
