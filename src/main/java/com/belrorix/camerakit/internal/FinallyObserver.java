/*
 * Single-result observer that runs a finally action before passing the outcome on downstream, in
 * both the success and the error case.
 */
package com.belrorix.camerakit.internal;

public final class FinallyObserver implements Observer3 {

    public final Observer3 downstream;

    public final FinallyOperator finallyAction;

    public FinallyObserver(FinallyOperator finallyOperator, Observer3 observer3) {
        this.finallyAction = finallyOperator;
        this.downstream = observer3;
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.finallyAction.action.run();
        } catch (Throwable th2) {
            ErrorReporter2.throwIfFatal(th2);
            th = new CompositeError(th, th2);
        }
        this.downstream.onError(th);
    }

    /**
     * If the action throws, the success turns into onError and the value is dropped; downstream
     * sees either signal only after the action has run.
     */
    @Override
    public final void onSuccess(Object obj) {
        try {
            this.finallyAction.action.run();
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        this.downstream.onSubscribe(disposable2);
    }
}
