/*
 * Joins the two lists of a ListPair, the second list's items ahead of the first's, then sorts the
 * combined list with the asset manifest item comparator.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ListFlattener extends LambdaBase implements Function3 {
    public static final ListFlattener instance = new ListFlattener();

    public ListFlattener() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ListPair pair = (ListPair) p1;
        List first = pair.first;
        return CollectionHelpers.sortedWith(CollectionHelpers.plus(pair.second, first), new AssetManifestItemComparator());
    }
}
