package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

// Thin wrapper exposing a list as an item sequence.
public final class IterableWrapper implements ItemSequence {
    public final Iterable source;

    public IterableWrapper(List list) {
        this.source = list;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
