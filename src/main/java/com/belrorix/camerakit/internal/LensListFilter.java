/*
 * Function from a list of LensHost entries to a new ArrayList; each entry is cast and null-checked
 * while the default filter is read.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensListFilter extends LambdaBase implements ExtensionRegistryProvider {
    public static final LensListFilter INSTANCE = new LensListFilter();

    public LensListFilter() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        Iterable lensList = (List) obj;
        // A null list fails here before iteration starts; a null entry fails at the parameter
        // check inside the loop, and a non-LensHost entry fails its cast.
        NullChecks2.checkExpressionNotNull(lensList, "lensList");
        List arrayList = new ArrayList();
        // Only validates the entries; the returned list stays empty
        for (LensHost lens : (Iterable<LensHost>) lensList) {
            AlwaysFalseLensFilter lensFilter = LensFilters.defaultFilter;
            NullChecks2.checkParameterNotNull(lens, "<this>");
        }
        return arrayList;
    }
}
