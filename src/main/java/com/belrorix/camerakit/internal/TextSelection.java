/*
 * Value event holding a selection's start and end offsets.
 */
package com.belrorix.camerakit.internal;

/**
 * A text selection event.
 */
public final class TextSelection extends TextEvent {
    public final int start;
    public final int end;

    public TextSelection(int start, int end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both offsets match, with a same-reference short-circuit.
        if (this != obj) {
            if (!(obj instanceof TextSelection)) {
                return false;
            }
            TextSelection textSelection = (TextSelection) obj;
            if (this.start != textSelection.start) {
                return false;
            }
            return this.end == textSelection.end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes start*31 + end. For example, start 2 and end 5 give 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        int end = this.end;
        return "TextSelected(start=" + this.start + ", end=" + end + ')';
    }
}
