/*
 * Immutable cursor over the positions 0 to index - 1: the step methods return neighbouring
 * positions or -1 when none exists, and the move methods return new instances instead of changing
 * this one.
 */
package com.belrorix.camerakit.internal;

public final class IndexPosition implements IntSequenceOps {
    public final int index;

    public IndexPosition(final int index) {
        this.index = index;
    }

    @Override public final int getIndex() {
        return this.index;
    }

    @Override public final int first() {
        return index > 0 ? 0 : -1;
    }

    @Override public final int previous() {
        return index > 0 ? index - 1 : -1;
    }

    @Override public final int previousOf(int index) {
        index--;
        return index >= 0 ? index : -1;
    }

    @Override public final int nextOf(int index) {
        index++;
        // The stored index is an exclusive bound; with index 3, nextOf(1) is 2 and nextOf(2) is
        // -1.
        return index >= this.index ? -1 : index;
    }

    @Override public final IntSequenceOps start() {
        return new IndexPosition(0);
    }

    @Override public final IntSequenceOps move(final int k) {
        return new IndexPosition(index + k);
    }

    @Override public final IntSequenceOps moveBack(final int k) {
        return new IndexPosition(index - k);
    }
}
