/*
 * Iterator over a ChainedSequence's source that passes each element to the sequence's
 * IndexedTransform together with its zero-based position, and refuses removal.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MutableMarker {
  public int index;
  public final Iterator delegate;
  public final ChainedSequence source;

  public IndexedIterator(ChainedSequence chainedSequence) {
    this.source = chainedSequence;
    this.delegate = ChainedSequence.getSource(chainedSequence).iterator();
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override // java.util.Iterator
  public final Object next() {
    IndexedTransform mapper = this.source.transform;
    // The index is post-incremented; after Integer.MAX_VALUE elements it wraps negative and
    // throwIndexOverflow is called instead of mapping.
    int i = this.index;
    this.index = i + 1;
    if (i >= 0) {
      return mapper.map(i, this.delegate.next());
    }
    ListHelper.throwIndexOverflow();
    throw null;
  }

  @Override // java.util.Iterator
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
