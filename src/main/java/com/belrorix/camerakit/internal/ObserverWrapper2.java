/*
 * Observable that passes upstream items on only when the key picked from an item differs from the
 * key of the one before it. It compares keys with the default equality checker.
 */
package com.belrorix.camerakit.internal;

public final class ObserverWrapper2 extends UpstreamWrapperObservable {
    public final EqualityChecker comparer;
    public final Function keySelector;

    public ObserverWrapper2(Observable4 observable4, Function function) {
        super(observable4);
        // Without a custom comparer, keys are compared with the default checker.
        DefaultEqualityChecker checker = EqualityCheckers.DEFAULT;
        this.keySelector = function;
        this.comparer = checker;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Subscriber2 distinctUntilChangedSubscriber2;
        Observable4 observable4;
        // A FilterPredicate2 subscriber gets its own subscriber variant; any other subscriber gets
        // the general one. Both use the same key selector and comparer.
        if (subscriber instanceof FilterPredicate2) {
            observable4 = this.source;
            distinctUntilChangedSubscriber2 = new DistinctUntilChangedSubscriber3((FilterPredicate2) subscriber, this.keySelector, this.comparer);
        } else {
            observable4 = this.source;
            distinctUntilChangedSubscriber2 = new DistinctUntilChangedSubscriber2(subscriber, this.keySelector, this.comparer);
        }
        // Each subscribe call opens a separate upstream subscription, so each subscriber tracks
        // its own last key.
        observable4.subscribe(distinctUntilChangedSubscriber2);
    }
}
