/*
 * On each value, passes it to b_2.a and then calls Coroutines.dispatchFlaggedResult with the
 * stored callback, flag and code and a null last argument.
 */
package com.belrorix.camerakit.internal;

public final class ResultCallbackWithFlags implements ValueConsumer {
    public final l00 callback;
    public final boolean flag;
    public final int code;

    /**
     * Flag and code are fixed here and forwarded unchanged on every accept; the incoming value
     * never alters them.
     */
    public ResultCallbackWithFlags(l00 callback, boolean flag, int code) {
        this.callback = callback;
        this.flag = flag;
        this.code = code;
    }

    @Override // com.belrorix.camerakit.internal.ValueConsumer
    public final void accept(Object value) {
        l00 callback = this.callback;
        boolean flag = this.flag;
        int code = this.code;
        android.support.v4.media.session.b_2.a(value);
        Coroutines.dispatchFlaggedResult(callback, flag, code, null);
    }
}
