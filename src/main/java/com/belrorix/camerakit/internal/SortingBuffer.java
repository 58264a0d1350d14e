/*
 * Holds state for a collection of SizeScale samples: a list, a five-slot array, counters, a
 * running total weight alongside a fixed maximum, and two comparators that order samples by index
 * or by value.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortingBuffer {
    public static final Comparator indexComparator = (Comparator<SizeScale>) (first, second) -> first.index - second.index;
    /**
     * Float.compare gives a total order that places -0.0 before 0.0 and NaN after every other
     * value.
     */
    public static final Comparator valueComparator = (Comparator<SizeScale>) (first, second) -> Float.compare(first.value, second.value);
    public int currentSortedIndex;
    public final int maxWeight;
    public int nextSampleId;
    public final SizeScale[] sampleArray;
    public final ArrayList samples;
    public int sampleCount;
    public int totalWeight;

    public SortingBuffer(int maxWeight) {
        this.maxWeight = maxWeight;
        this.sampleArray = new SizeScale[5];
        this.samples = new ArrayList<>();
        this.currentSortedIndex = -1;
    }
}
