/*
 * ObservableTransformer that takes a source stream and builds a FilterFunction from that source,
 * the stored observable and the two flags. It then flat-maps each upstream item to a Single
 * through that function.
 */
package com.belrorix.camerakit.internal;

public final class FlowTransformer2 implements ObservableTransformer {
    public final Observable3 upstream;
    public final Observable2 observable;
    public final boolean delayErrors;
    public final boolean trackUpdates;

    public FlowTransformer2(SourceObservable upstream, Observable2 observable, boolean delayErrors, boolean trackUpdates) {
        this.upstream = upstream;
        this.observable = observable;
        this.delayErrors = delayErrors;
        this.trackUpdates = trackUpdates;
    }

    @Override
    public final Single apply(Observable2 source) {
        FilterFunction fromFunction = new FilterFunction(source, this.observable, this.delayErrors, this.trackUpdates);

        // One FilterFunction is created per apply call and reused for every upstream item.
        return this.upstream.flatMapToSingle(fromFunction::apply);
    }
}
