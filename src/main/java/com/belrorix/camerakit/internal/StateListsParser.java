/*
 * Takes a TypedArray of resource ids and resolves each referenced resource into an int[] state set
 * for the outline view. It returns the non-empty sets in their original order. Slots without an id
 * (-1), resources that resolve to null and empty arrays are all skipped.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateListsParser extends LambdaBase implements Function3 {
    public final StrokedOutlineView context;

    public StateListsParser(StrokedOutlineView strokedOutlineView) {
        super(1);
        this.context = strokedOutlineView;
    }

    @Override
    public final Object invoke(Object obj) {
        TypedArray typedArray = (TypedArray) obj;
        Intrinsics2.checkNotNullParameter(typedArray, "stateListsIdsArray");
        IndexRange indices = Ranges.until(0, typedArray.length());
        StrokedOutlineView strokedOutlineView = this.context;
        ArrayList stateSets = new ArrayList();
        Iterator it = indices.iterator();
        while (((IntIterator) it).hasNext) {
            int resourceId = typedArray.getResourceId(((IntIterator) it).nextInt(), -1);
            int[] stateSet;
            if (resourceId == -1) {
                stateSet = null;
            } else {
                Resources resources = strokedOutlineView.getResources();
                Intrinsics2.checkNotNullExpressionValue(resources, "resources");
                // Each id is resolved through the view's resources with a resolver bound to the
                // same view.
                stateSet = (int[]) ResourceUtils.obtainTypedArrayValue(resources, resourceId, new StateListResolver(strokedOutlineView));
            }
            if (stateSet != null) {
                stateSets.add(stateSet);
            }
        }
        ArrayList nonEmptyStateSets = new ArrayList();
        for (Object item : stateSets) {
            // Empty state sets are dropped here.
            if (!(((int[]) item).length == 0)) {
                nonEmptyStateSets.add(item);
            }
        }
        return CollectionUtils.toList(nonEmptyStateSets);
    }
}
