/*
 * Merges an array of completable sources by handing one shared CompleteAllObserver to the
 * downstream onSubscribe, then subscribing it to each source in array order, with a count of
 * sources plus one.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableMergeArray extends Completable {
    public final CompletableSource[] sources;

    public CompletableMergeArray(CompletableSource[] completableSourceArr) {
        this.sources = completableSourceArr;
    }

    @Override
    public final void x(Observer observer) {
        DisposableCell disposableCell = new DisposableCell();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        CompleteAllObserver completeAllObserver = new CompleteAllObserver(observer, atomicBoolean, disposableCell, this.sources.length + 1);
        observer.onSubscribe(completeAllObserver);
        for (CompletableSource completableSource : this.sources) {
            // Once disposableCell.b is set, no further sources are subscribed and the final
            // completeAllObserver.a() call is skipped.
            if (disposableCell.b) {
                return;
            }
            // A null entry stops the loop at once, so sources before it stay subscribed and
            // sources after it are never subscribed.
            if (completableSource == null) {
                disposableCell.c();
                completeAllObserver.c(new NullPointerException("A completable source is null"));
                return;
            }
            ((Completable) completableSource).t(completeAllObserver);
        }
        completeAllObserver.a();
    }
}
