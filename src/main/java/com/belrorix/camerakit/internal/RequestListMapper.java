/*
 * Singleton function that maps a set of resolved pairs to a result list of the requests held in
 * each pair's second element.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class RequestListMapper extends LambdaBase implements Function3 {
    public static final RequestListMapper INSTANCE = new RequestListMapper();

    public RequestListMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Set it = (Set) obj;
        Intrinsics2.checkNotNullExpressionValue(it, "resolvedRequests");
        // The list is sized to the set and holds one request per pair, in the set's iteration
        // order. Each second value must be a ResourceBase, or the cast throws.
        ArrayList lensRequests = new ArrayList(it.size());
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            lensRequests.add(((ResourceBase) ((Pair2) iterator.next()).second).getRequest());
        }
        return CollectionConversions.toResultList(lensRequests);
    }
}
