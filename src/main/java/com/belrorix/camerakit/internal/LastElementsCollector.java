/*
 * Works as an accumulator that appends each new log entry to the previous list and keeps only the
 * newest entries, up to the owner's maxItems. The input list is only read, never modified.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LastElementsCollector extends LambdaBase implements BinaryMapper {
    public final RenderStatsProvider owner;

    public LastElementsCollector(RenderStatsProvider provider) {
        super(2);
        this.owner = provider;
    }

    @Override
    public final Object map(Object first, Object second) {
        List list = (List) first;
        NativeLogEntry nativeLogEntry = (NativeLogEntry) second;
        Intrinsics2.checkNotNull(list, "list");
        ArrayList combined = new ArrayList(list.size() + 1);
        combined.addAll(list);
        combined.add(nativeLogEntry);
        // maxItems is read again on every call, so a change to it takes effect with the next
        // entry.
        int count = this.owner.maxItems;
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        if (count == 0) {
            return EmptyLists.EMPTY_LIST;
        }
        int size = combined.size();
        if (count >= size) {
            return ListUtils.toList(combined);
        }
        if (count == 1) {
            return ArrayUtilsKt.singletonList2(ListUtils.last(combined));
        }
        // Example: three kept entries plus the new one give size 4; with maxItems 2 the loop
        // copies indices 2 and 3, which are the two newest.
        ArrayList tail = new ArrayList(count);
        for (int index = size - count; index < size; index++) {
            tail.add(combined.get(index));
        }
        return tail;
    }
}
