/*
 * Presenter that subscribes its source through a RetryPredicateObserver, pairing each downstream
 * observer with the default predicate from Functions, fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class FilteredPresenter extends ViewPresenter {

    public final Predicate predicate;

    public FilteredPresenter(Single source) {
        super(source);
        DefaultPredicate defaultPredicate = Functions.DEFAULT_PREDICATE;
        this.predicate = defaultPredicate;
    }

    @Override
    public final void subscribeDownstream(ResultObserver2 observer) {
        source.subscribe(new RetryPredicateObserver(observer, predicate));
    }
}
