/*
 * On each value, passes it to b_2.a and then dispatches the stored callback and listener through
 * Coroutines.dispatchResult with null as the third argument; the value itself is not forwarded.
 */
package com.belrorix.camerakit.internal;

public final class ResultCallbackAdapter implements ValueConsumer {
    public final l00 callback;
    public final ResultListener listener;

    public ResultCallbackAdapter(l00 callback, ResultListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object value) {
        l00 callback = this.callback;
        ResultListener listener = this.listener;
        android.support.v4.media.session.b_2.a(value);
        Coroutines.dispatchResult(callback, listener, null);
    }
}
