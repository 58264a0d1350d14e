/*
 * Stream wrapper that forwards each subscriber, after a null check, to the wrapped source.
 */
package com.belrorix.camerakit.internal;

public final class ObservableWrapper2 extends Observable2 {
    public final Observable2 source;

    public ObservableWrapper2(SourceObservable sourceObservable) {
        this.source = sourceObservable;
    }

    @Override // com.belrorix.camerakit.internal.Observable2
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        Intrinsics2.checkNotNullParameter(resultObserver2, "observer");
        this.source.subscribe(resultObserver2);
    }
}
