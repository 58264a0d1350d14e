package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * List that can also register listeners, copy itself and return snapshots.
 */
public interface ExtendedList extends List {
    void addListener(final ListValue p0);

    ExtendedList copy();

    Object getItem(final int p0);

    List snapshot();
}
