/*
 * Immutable holder for one page: its items, a cursor, the page size and a timestamp in
 * milliseconds. The list reference is stored as given.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class PagedResult {
    public final List items;

    public final IntSequenceOps cursor;

    public final int pageSize;

    public final long timestampMillis;

    public PagedResult(int pageSize, long timestampMillis, IntSequenceOps cursor, ArrayList items) {
        this.items = items;
        this.cursor = cursor;
        this.pageSize = pageSize;
        this.timestampMillis = timestampMillis;
    }
}
