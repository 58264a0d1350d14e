/*
 * Transforms an upstream observable by flatMapping each item of the stored source into a Single
 * that UpstreamFunction builds around that upstream.
 */
package com.belrorix.camerakit.internal;

public final class FlowSourceMapper implements ObservableTransformer {

    public final Observable2 source;

    public FlowSourceMapper(ScopedEventSubscriber trackerAddressFinder) {
        this.source = trackerAddressFinder;
    }

    @Override
    public final Single apply(Observable2 observable2) {
        return source.flatMapSingle(
                new UpstreamFunction(observable2)::apply);
    }
}
