/*
 * One-argument callback that passes its stored StageResult to the event only when the event is a
 * ProcessingStage, and returns Unit in every case.
 */
package com.belrorix.camerakit.internal;

public final class CallbackDispatcher extends LambdaBase implements Function3 {
    public final Object value;

    public CallbackDispatcher(StageResult value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object a(Object event) {
        if (event instanceof ProcessingStage) {
            ((ValueReceiver) event).receive(value);
        }
        return Unit.a;
    }
}
