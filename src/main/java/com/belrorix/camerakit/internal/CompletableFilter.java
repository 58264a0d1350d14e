/*
 * Completable that, when subscribed, subscribes its source with a PredicateCompletableObserver
 * that receives both this filter and the downstream observer.
 */
package com.belrorix.camerakit.internal;

public final class CompletableFilter extends Completable {

    public final CompletableSource source;
    public final Predicate predicate;

    public CompletableFilter(CompletableSource completableSource, Predicate predicate) {
        this.source = completableSource;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ((Completable) this.source).subscribe(new PredicateCompletableObserver(this, observer));
    }
}
