/*
 * Runnable that passes a ResultHolder's value to a callback, reading the value when run rather
 * than when constructed.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunnable2 implements Runnable {
    public final ResultHolder source;
    public final Function1 callback;

    public CallbackRunnable2(ResultHolder source, Function1 callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ResultHolder result = this.source;
        callback.invoke(result.value);
    }
}
