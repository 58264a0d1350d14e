/*
 * Runs each lens in a list past a consumer and returns the lenses the consumer leaves open. Every
 * item is first mapped to a LensInfo. Then, for each item, a BoundarySpan is given to the consumer
 * carrying its info, the full info list, a label, a side and a position. The span's open, expanded
 * and closed flags then decide whether the item is dropped, kept as is, or copied with a new side
 * or position. Each kept lens is reported with its API spec id and label.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.ArrayList;
import java.util.List;

import dsl.LensComponent;

public final class LensListTransformer implements LensTransformer {

    public final Consumer consumer;
    public final BinaryMapper reporter;

    @Override
    public final Object transform(Object style) {
        List list = (List) style;
        Intrinsics2.checkNotNullParameter(list, "internalLenses");
        List cs = list;
        // An empty list is returned as is, without calling the consumer or the reporter.
        if (cs.isEmpty() == false) {
            List infos = new ArrayList(list.size());

            Item d;
            for (Object o : list) {
                d = (Item) o;
                LensComponent.LensInfo info = LensContentMapper.toLensInfo(d);
                infos.add(info);
            }

            List filtered = new ArrayList();

            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                Item result = null;
                // Guards against the index overflowing past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }

                Item e = (Item) element;
                LensComponent.LensInfo info2 = (LensComponent.LensInfo) infos.get(index);
                String tmp = info2.getName();
                // The label is the name plus " Lens", or empty when the name is null. The position
                // falls back to the list index when the item's index is -1, so the fourth item
                // with index -1 gets 3.
                BoundarySpan boundarySpan = new BoundarySpan(
                        info2,
                        infos,
                        tmp != null ? tmp + " Lens" : "",
                        e.left ? LensComponent.LensActivator2.Direction.LEFT : LensComponent.LensActivator2.Direction.RIGHT,
                        e.index == -1 ? index : e.index
                );

                this.consumer.accept(boundarySpan);
                // Lenses not left open by the consumer are dropped from the result
                if (boundarySpan.open) {
                    this.reporter.map(info2.getApiSpecId(), boundarySpan.label);
                    // If expanded is set, the copy takes the span's side (LEFT gives true). If
                    // closed is set, it takes the depth floored at -1, so a depth of -5 becomes
                    // -1. If neither flag is set, the original item is kept.
                    result = boundarySpan.expanded || boundarySpan.closed
                            ? Item.copy(
                            e,
                            null,
                            null,
                            null,
                            boundarySpan.expanded
                                    ? boundarySpan.side == LensComponent.LensActivator2.Direction.LEFT : e.left,
                            boundarySpan.closed ? Math.max(-1, boundarySpan.depth) : e.index, 33021951)
                            : e;
                }

                if (result != null) {
                    filtered.add(result);
                }

                index = nextIndex;
            }

            return filtered;

        } else {
            return list;
        }
    }

    public LensListTransformer(Consumer consumer, BinaryMapperImpl reporter) {
        this.consumer = consumer;
        this.reporter = reporter;
    }
}
