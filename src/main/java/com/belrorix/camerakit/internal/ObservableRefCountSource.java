/*
 * Holds one subscribed observer at a time and exposes a value resolved from the source.
 * subscribeActual gives the observer a disposable that clears the slot only if it still holds that
 * same observer, then stores the observer, replacing any earlier one. getValue resolves a
 * ScopeFunction over this instance with the scheduler and reads the resulting EffectSource.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableRefCountSource implements ValueProvider2, Single {
    public final SourceResolver source;
    public final Observable2 scheduler;
    public final AtomicReference observerRef;

    public static final void removeObserver(ObservableRefCountSource observableRefCountSourceVar, ResultObserver2 resultObserver2) {
        NullChecks2.checkNotNullParameter(observableRefCountSourceVar, "this$0");
        NullChecks2.checkNotNullParameter(resultObserver2, "$observer");
        // compareAndSet stops the disposal of a replaced observer from clearing a newer one.
        observableRefCountSourceVar.observerRef.compareAndSet(resultObserver2, null);
    }

    @Override
    public final Object getValue() {
        SourceResolver resolver = source;
        Observable2 observable2Var = scheduler;
        return (EffectSource) ((ObservableSource) resolver.resolve(new ScopeFunction(this), observable2Var)).getValue();
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        NullChecks2.checkNotNullParameter(resultObserver2, "observer");
        resultObserver2.onSubscribe(Disposable2.fromAction(() -> removeObserver(this, resultObserver2)));
        observerRef.set(resultObserver2);
    }

    public ObservableRefCountSource(ObservableSource observable2Var, Observable2 observable2Var2) {
        source = observable2Var;
        scheduler = observable2Var2;
        observerRef = new AtomicReference();
    }
}
