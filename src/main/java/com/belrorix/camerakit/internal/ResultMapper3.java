/*
 * Maps a load result to a view state. A loaded result that has items or is still loading becomes a
 * StreamState, a loaded result that is finished and empty becomes EmptyDataProvider, and any other
 * result becomes NoOpProvider.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultMapper3 extends LambdaBase implements Function3 {

    public static final ResultMapper3 INSTANCE = new ResultMapper3();

    public ResultMapper3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        NullChecks2.checkNotNullParameter(result, "result");
        ResultState state;
        if (result instanceof LoadedResult) {
            LoadedResult loaded = (LoadedResult) result;
            // For example, empty items with finished false give a StreamState with an empty list,
            // loading true and failed false, because no item matches the selection.
            if (!loaded.items.isEmpty() || !loaded.finished) {
                ArrayList list = ListUtils.toList(loaded.items);
                boolean z = !loaded.finished;
                AbstractBase4 selected = loaded.selected;
                Iterator it = loaded.items.iterator();
                Object match;
                // Linear search for the first item whose id equals the selected id; match stays
                // null when none does, and only a matched FailedItem sets the failed flag.
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!NullChecks2.areEqual(((AbstractStreamController) match).getId(), loaded.selected));
                boolean failed = match instanceof FailedItem;
                return new StreamState(list, z, selected, failed, false);
            }
            state = EmptyDataProvider.INSTANCE;
        } else {
            state = NoOpProvider.INSTANCE;
        }
        return state;
    }
}
