/*
 * Wraps a single stream so that each subscriber gets an IndexedItemObserver for index 0 with a
 * fallback value. Stream conversion builds an IndexedItemStream from the same three settings plus
 * a true flag.
 */
package com.belrorix.camerakit.internal;

/**
 * Signal over a source stream with a fixed index of 0 and a fallback value.
 */
public final class DelayedSignal extends ChildrenProtectionProvider implements StreamConvertible {

    public final SingleStream source;
    public final long index;
    public final Object defaultValue;

    public DelayedSignal(SingleStream src, Object value) {
        source = src;
        // The index is always zero, because the constructor takes no index argument.
        index = 0L;
        defaultValue = value;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        source.subscribe(new IndexedItemObserver(
                observer,
                index,
                defaultValue));
    }

    @Override
    public final FeatureHost toStream() {
        return new IndexedItemStream(source, index, defaultValue, true);
    }
}
