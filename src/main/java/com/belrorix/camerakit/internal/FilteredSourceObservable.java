/*
 * On each subscription, offers the source, the function and the observer to
 * ReactiveSourceBridge.subscribeFromMaybeSource. Only when that returns false does it subscribe to
 * the source through a MappingObserver that applies the function.
 */
package com.belrorix.camerakit.internal;

public final class FilteredSourceObservable extends Observable2 {
    public final Observable2 source;
    public final Function filter;

    public FilteredSourceObservable(Observable2 source, Function predicate) {
        this.source = source;
        this.filter = predicate;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Observable2 source = this.source;
        Function predicate = this.filter;
        // When the bridge returns true, the source is not subscribed here.
        if (!ReactiveSourceBridge.subscribeFromMaybeSource(source, predicate, observer)) {
            this.source.subscribe(new MappingObserver(observer, predicate));
        }
    }
}
