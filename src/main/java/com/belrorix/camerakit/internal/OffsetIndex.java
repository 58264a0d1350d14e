/*
 * Indexes an ordered list of child nodes by cumulative position. The constructor walks the entries
 * once. For each child it stores the starting item offset and value offset, which are the running
 * sums of earlier children's item counts and lengths, together with the child's value and a
 * reverse map from value to index. The find methods binary-search these starts to locate the child
 * covering a given offset.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OffsetIndex extends OffsetIndexBase {
    public final int[] itemOffsets;
    public final int[] valueOffsets;
    public final OffsetNode[] children;
    public final Object[] values;
    public final HashMap valueIndex;
    public final int itemCount;
    public final int totalValueCount;

    public OffsetIndex(List entries, IntSequenceOps ops) {
        super(ops);
        int len = entries.size();
        this.valueOffsets = new int[len];
        this.itemOffsets = new int[len];
        this.children = new OffsetNode[len];
        this.values = new Object[len];
        this.valueIndex = new HashMap();

        int itemOff = 0;
        int valueOff = 0;
        int idx = 0;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ItemEntry entry = (ItemEntry) it.next();
            this.children[idx] = entry.getNode();
            // Offsets are stored before this child's sizes are added, so each entry holds its
            // child's start: children of lengths 3, 0 and 5 give value offsets 0, 3 and 3.
            this.itemOffsets[idx] = itemOff;
            this.valueOffsets[idx] = valueOff;
            itemOff += this.children[idx].getItemCount();
            valueOff += this.children[idx].getTotalLength();
            this.values[idx] = entry.getValue();
            // If a value appears twice it maps to its last index, because a later put overwrites
            // an earlier one.
            this.valueIndex.put(this.values[idx], idx);
            idx++;
        }
        this.itemCount = itemOff;
        this.totalValueCount = valueOff;
    }

    // Index of the last offset strictly below offset + 1.
    @Override
    public final int findStartIndex(int offset) {
        int key = offset + 1;
        int idx = Arrays.binarySearch(this.valueOffsets, key);
        // A found key steps back past every equal entry to the last smaller offset: with offsets
        // 0, 3, 3 and offset 2, key 3 matches, and the loop lands on index 0, the child covering
        // position 2.
        if (idx >= 0) {
            while (--idx >= 0 && this.valueOffsets[idx] == key) {
                // step back past all entries equal to the key
            }
            return idx;
        }
        // A missing key gives -(insertionPoint)-1: with offsets 0, 3, 3 and offset 4, key 5 yields
        // -4, so 4 - 2 = 2 selects the child starting at 3.
        return -idx - 2;
    }

    @Override
    public final int findOffsetIndex(int offset) {
        int key = offset + 1;
        int idx = Arrays.binarySearch(this.itemOffsets, key);
        if (idx >= 0) {
            while (--idx >= 0 && this.itemOffsets[idx] == key) {
                // step back past all entries equal to the key
            }
            return idx;
        }
        return -idx - 2;
    }

    @Override
    public final int getItemOffset(int index) {
        return this.itemOffsets[index];
    }

    @Override
    public final int getOffsetAt(int index) {
        return this.valueOffsets[index];
    }

    @Override
    public final OffsetNode getChildAt(int index) {
        return this.children[index];
    }

    @Override
    public final Object getValue(int index) {
        return this.values[index];
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final int getTotalLength() {
        return this.totalValueCount;
    }

    @Override
    public final int indexOf(Object value) {
        Integer idx = (Integer) this.valueIndex.get(value);
        // A value that is not in the map gives -1.
        return idx == null ? -1 : idx;
    }
}
