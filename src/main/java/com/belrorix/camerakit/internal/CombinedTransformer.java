/*
 * Builds a combined stream by flat-mapping the stored first stream, handing the mapper a pair made
 * of the incoming upstream and the stored second stream.
 */
package com.belrorix.camerakit.internal;

public final class CombinedTransformer implements StreamTransformer {
    public final Observable2 first;
    public final Observable2 second;

    public CombinedTransformer(Observable2 first, Observable2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final AsyncSource transform(Observable2 upstream) {
        Observable2 source = this.first;
        StreamPair streamPair = new StreamPair(upstream, this.second);
        return source.flatMap(new StreamPairMapper(streamPair));
    }
}
