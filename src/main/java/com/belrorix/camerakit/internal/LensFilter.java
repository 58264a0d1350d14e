/*
 * Filters a list of lens items down to those whose lensId equals the criteria's lensId, collecting
 * them into a new ArrayList in their original order.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensFilter extends LambdaBase implements ExtensionRegistryProvider {

    public final AbstractDefaultBase criteria;

    public LensFilter(AbstractDefaultBase criteria) {
        super(1);
        this.criteria = criteria;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics2.checkNotNull(list, "lenses");
        AbstractDefaultBase criteria = this.criteria;
        ArrayList arrayList = new ArrayList<>();
        for (Object item : list) {
            // The criteria must be a LensIdCriteria and each element an Item, or the casts throw;
            // example: ids a, b, a with criteria a yield both a items.
            if (Intrinsics2.areEqual(((Item) item).lensId, ((LensIdCriteria) criteria).lensId)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
