/*
 * ValueConsumer that, on accept, sends its stored int code to its stored CallbackHost through
 * Coroutines.dispatchCode, after passing the accepted value to the helper call.
 */
package com.belrorix.camerakit.internal;

public final class IntCallback implements ValueConsumer {

    public final CallbackHost scope;
    public final int value;

    public IntCallback(CallbackHost scope, int value) {
        this.scope = scope;
        this.value = value;
    }

    @Override
    public final void accept(Object value) {
        CallbackHost scope = this.scope;
        int code = this.value;
        android.support.v4.media.session.b_2.a(value);
        Coroutines.dispatchCode(scope, code, null);
    }
}
