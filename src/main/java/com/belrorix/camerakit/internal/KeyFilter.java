/*
 * Returns true for any id string other than the filter entry's filterId, so that one entry can be
 * filtered out.
 */
package com.belrorix.camerakit.internal;

public final class KeyFilter extends LambdaBase implements Function3 {
    public final FilterInfo filter;

    public KeyFilter(FilterInfo filterInfoVar) {
        super(1);
        filter = filterInfoVar;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks2.checkNotNullParameter(str, "it");
        return !NullChecks2.areEqual(str, filter.entry.filterId);
    }
}
