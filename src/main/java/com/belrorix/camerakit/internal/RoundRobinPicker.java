/*
 * Load-balancer picker that hands out the subchannels of a non-empty list in turn, starting at the
 * given index. A volatile counter, updated through an AtomicIntegerFieldUpdater, is incremented on
 * each pick and wrapped modulo the list size, so concurrent callers get indices without locking.
 * sameSubchannels treats two pickers as matching when their lists have the same size and the same
 * members, ignoring order.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends AbstractLensBase {
    public final List subchannels;
    public static final AtomicIntegerFieldUpdater INDEX_UPDATER;
    // Next index; INDEX_UPDATER finds this field by its name.
    public volatile int b;

    public final boolean sameSubchannels(AbstractLensBase keyList) {
        if (!(keyList instanceof RoundRobinPicker)) {
            return false;
        } else {
            RoundRobinPicker other = (RoundRobinPicker) keyList;
            return other == this || this.subchannels.size() == other.subchannels.size() && (new HashSet(this.subchannels)).containsAll(other.subchannels);
        }
    }

    public RoundRobinPicker(int startIndex, ArrayList list) {
        super(0);
        Preconditions3.checkArgument("empty list", !list.isEmpty());
        this.subchannels = list;
        // Stored one below startIndex because each pick increments before reading; e.g. startIndex
        // 2 makes the first pick use index 2.
        int requiredOffset = startIndex - 1;
        this.b = requiredOffset;
    }

    @Override
    public final PickResult pickSubchannel() {
        int size = this.subchannels.size();
        int i = INDEX_UPDATER.incrementAndGet(this);
        // If compareAndSet loses a race, another thread already moved the counter, and this caller
        // still uses its own wrapped index; e.g. with size 3, i of 4 gives index 1.
        if (i >= size) {
            int wrapped = i % size;
            INDEX_UPDATER.compareAndSet(this, i, wrapped);
            i = wrapped;
        }
        SubchannelHandle subchannel = (SubchannelHandle) this.subchannels.get(i);
        return new PickResult((SubchannelHandle) Preconditions3.checkNotNull(subchannel, "subchannel"), Request.OK, false);
    }

    @Override
    public final String toString() {
        return new ToStringHelper(RoundRobinPicker.class.getSimpleName()).add(this.subchannels, "list").toString();
    }

    static {
        INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");
    }
}
