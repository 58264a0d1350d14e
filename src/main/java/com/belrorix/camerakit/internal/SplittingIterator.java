/*
 * Lazily splits a character sequence into pieces, trimmed at both ends, producing one piece per
 * hasNext/next cycle. The state moves to READY when a piece is computed and back to NOT_READY when
 * it is taken, and it becomes DONE once the input runs out. The separator search casts this to
 * CharSeparatorIterator, so every subclass must be one.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplittingIterator implements Iterator {
    public String nextValue;
    public IteratorState state = IteratorState.NOT_READY;
    /**
     * Counts down the pieces still allowed; when it reaches 1, that piece takes the rest of the
     * input.
     */
    public int limit;
    /**
     * Position where the next separator search begins; -1 means the input is used up.
     */
    public int offset = 0;
    public final boolean omitEmptyStrings;
    public final CharSequence toSplit;
    public final CharMatcherBase trimmer;

    public SplittingIterator(ConfigHolder2 splitter, CharSequence toSplit) {
        this.trimmer = ConfigHolder2.getConfig(splitter);
        this.omitEmptyStrings = ConfigHolder2.isEnabled(splitter);
        this.limit = ConfigHolder2.getCount(splitter);
        this.toSplit = toSplit;
    }

    public final boolean computeHasNext() {
        // A computation that threw leaves the state FAILED, so every later call fails here.
        Checks.checkState(state != IteratorState.FAILED);
        switch (state) {
            case READY:
                return true;
            case DONE:
                return false;
            default:
                return tryToComputeNext();
        }
    }

    public final Object takeNext() {
        if (!computeHasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting the state makes the next hasNext compute a fresh piece, and clearing nextValue
        // drops the reference to the piece just returned.
        state = IteratorState.NOT_READY;
        String result = this.nextValue;
        this.nextValue = null;
        return result;
    }

    public final boolean tryToComputeNext() {
        // The state stays FAILED until a result is stored, so an exception in the middle of the
        // search leaves the iterator unusable.
        this.state = IteratorState.FAILED;
        while (true) {
            int start = this.offset;
            while (true) {
                int current = this.offset;
                boolean hasValue = true;
                String value;
                if (current != -1) {
                    CharSeparatorIterator iterator = (CharSeparatorIterator) this;
                    int end = iterator.strategy.separatorMatcher.indexIn(iterator.toSplit, current);
                    if (end == -1) {
                        end = toSplit.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int nextOffset = this.offset;
                    // Empty piece right at the start: step past it and search again from the same start.
                    if (nextOffset == start) {
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // Trims matched characters from both ends. With a trimmer that matches spaces
                    // and a comma separator, " a ,b" gives end 3, start moves to 1 and end to 2,
                    // so the piece is "a".
                    while (start < end && trimmer.matches(toSplit.charAt(start))) {
                        start++;
                    }
                    while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                        end--;
                    }
                    // With omitEmptyStrings, an empty piece restarts the outer loop from the new
                    // offset; without it, empty strings are returned.
                    if (omitEmptyStrings && start == end) {
                        break;
                    }
                    int remaining = limit;
                    if (remaining == 1) {
                        // The last allowed piece takes the rest of the input.
                        end = toSplit.length();
                        this.offset = -1;
                        while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        limit = remaining - 1;
                    }
                    value = toSplit.subSequence(start, end).toString();
                } else {
                    // An offset of -1 means no piece remains, so DONE is set and hasValue reports
                    // false.
                    this.state = IteratorState.DONE;
                    value = null;
                }
                nextValue = value;
                if (this.state != IteratorState.DONE) {
                    this.state = IteratorState.READY;
                } else {
                    hasValue = false;
                }
                return hasValue;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return computeHasNext();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
