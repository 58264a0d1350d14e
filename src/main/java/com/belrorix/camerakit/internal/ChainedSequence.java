/*
 * Sequence pairing a source sequence with a BinaryMapper transform and handing iteration to an
 * IndexedIterator built over this chain.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class ChainedSequence implements IterableSequence {
    public final IterableSequence source;
    public final BinaryMapper transform;

    /**
     * Accepts only the concrete SourceSequence and FloatScaleSpecMapper types, while the fields
     * keep the wider interface types.
     */
    public ChainedSequence(final SourceSequence source, final FloatScaleSpecMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    public static final IterableSequence getSource(final ChainedSequence chain) {
        return chain.source;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
