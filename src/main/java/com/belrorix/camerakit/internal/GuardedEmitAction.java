/*
 * One-argument action that does nothing if the callback is already disposed. Otherwise it runs
 * onStart, restores the input through the processor, passes the result to onResult and delivers it
 * to the callback's onSuccess. It always returns UnitResult.
 */
package com.belrorix.camerakit.internal;

public final class GuardedEmitAction extends LambdaBase implements UnaryFunction {
    public final CacheEvent callback;
    public final ValueProvider3 onStart;
    public final Object fallbackValue;
    public final SessionProcessor processor;
    public final Object input;
    public final UnaryFunction onResult;

    public GuardedEmitAction(CacheEvent callback, ValueProvider3 onStart, Object fallbackValue, SessionProcessor processor, Object input, UnaryFunction onResult) {
        super(1);
        this.callback = callback;
        this.onStart = onStart;
        this.fallbackValue = fallbackValue;
        this.processor = processor;
        this.input = input;
        this.onResult = onResult;
    }

    // The posted receiver is not used.
    @Override
    public final Object invoke(Object obj) {
        if (!((SuccessCallbackDisposable) this.callback).isDisposed()) {
            this.onStart.invoke();
            // If restore throws, onResult still runs in the finally block with fallbackValue. The
            // exception then propagates and onSuccess is skipped.
            Object result = this.fallbackValue;
            try {
                result = this.processor.restore(this.input);
            } finally {
                this.onResult.invoke(result);
            }
            ((SuccessCallbackDisposable) this.callback).onSuccess(result);
        }
        return UnitResult.INSTANCE;
    }
}
