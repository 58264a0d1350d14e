/*
 * Given the list of applied items, it collects the host of every tracked change in order and
 * builds a set of applied item keys. It then passes the hosts left after ImmutableSetFactory.minus
 * with those keys to the store's sink. Elements must be ComponentHolder2 and ItemWithKey
 * respectively, or the loops throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MergeAppliedChanges extends ArityFunction implements ti3 {
    public final ChangeStore store;
    public final List changes;

    public MergeAppliedChanges(ChangeStore store, ArrayList changes) {
        super(1);
        this.store = store;
        this.changes = changes;
    }

    @Override
    public Object a(Object value) {
        Iterable applied = (List) value;
        Intrinsics2.checkParameterNotNull(applied, "applied");
        ChangeStore store = this.store;
        Iterable changes = this.changes;
        ChangeSink sink = store.sink;
        // Presizes the list from the change count, since exactly one host is added per change.
        ArrayList hosts = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(changes));

        for (ComponentHolder2 component : (Iterable<ComponentHolder2>) changes) {
            hosts.add(component.host);
        }

        // Keys go into a HashSet, so duplicate applied items count once.
        HashSet keys = new HashSet<>();
        for (ItemWithKey item : (Iterable<ItemWithKey>) applied) {
            keys.add(item.key);
        }
        // The sink receives one batch per call, even when nothing remains.
        sink.apply(ImmutableSetFactory.minus(hosts, keys));
        return ke2.a;
    }

}
