/*
 * Reducer that folds a (lensId, selection) pair into a selection map and returns a new map,
 * leaving the input map unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectionMapAccumulator extends LambdaBase implements BinaryMapper {
    public static final SelectionMapAccumulator INSTANCE = new SelectionMapAccumulator();

    public SelectionMapAccumulator() {
        super(2);
    }

    @Override
    public final Object map(Object current, Object update) {
        Object result;
        Map map = (Map) current;
        Pair2 entry = (Pair2) update;
        NonBlankString lensId = (NonBlankString) entry.first;
        AbstractBase4 selection = (AbstractBase4) entry.second;
        Intrinsics2.checkNotNullExpressionValue(map, "selections");
        Pair2 pair = new Pair2(lensId, selection);
        // An empty map yields a one-entry map built from the pair. Otherwise the LinkedHashMap
        // copy keeps insertion order, and put replaces any entry for the same lensId, so {a→x}
        // plus (a, y) gives {a→y}.
        if (map.isEmpty()) {
            result = CollectionCapacity.singletonMap(pair);
        } else {
            LinkedHashMap copy = new LinkedHashMap(map);
            copy.put(lensId, selection);
            result = copy;
        }
        return result;
    }
}
