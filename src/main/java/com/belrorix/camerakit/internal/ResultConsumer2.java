package com.belrorix.camerakit.internal;

/**
 * Consumer that passes each value to b_2.a and then delivers a null result with the stored flags
 * to the result target through Coroutines.deliverResult.
 */
public final class ResultConsumer2 implements ValueConsumer {
    public final ResultTarget resultHandler;
    public final int flags;

    public ResultConsumer2(ResultTarget resultTarget, int flags) {
        this.resultHandler = resultTarget;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        android.support.v4.media.session.b_2.a(obj);
        // The accepted value is not forwarded; the target always receives null with the fixed
        // flags.
        Coroutines.deliverResult(this.resultHandler, this.flags, null);
    }
}
