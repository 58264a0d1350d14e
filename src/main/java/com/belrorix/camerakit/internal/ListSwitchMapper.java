/*
 * Function that, given a list, maps every item of the held FeatureHost through a ListReplacer
 * built from that list, after applying LATEST backpressure.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ListSwitchMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final FeatureHost source;

    /**
     * Adapts the replacer to a mapping function; a result that is not a List fails the cast.
     */
    public static final List mapToList(final ExtensionRegistryProvider mapper, java.lang.Object obj) {
        NullChecks2.checkParameterNotNull(mapper, "$tmp0");
        return (List) mapper.invoke(obj);
    }

    public final Listener switchToLatestList(final List list) {
        // LATEST keeps only the newest pending item when the downstream falls behind.
        final Observable4 observable4 = this.source.withBackpressure(OverflowStrategy.LATEST);
        final ExtensionRegistryProvider mapper = new ListReplacer(list);
        return observable4.map(value -> mapToList(mapper, value));
    }

    public ListSwitchMapper(FeatureHost source) {
        super(1);
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return switchToLatestList((List) obj);
    }
}
