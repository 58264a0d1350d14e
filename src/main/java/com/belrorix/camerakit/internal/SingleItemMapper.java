/*
 * For a ChildrenProtectionProvider, builds a request for the item under key and flat-maps it
 * through an ItemResolver that holds that provider and key. apply casts its input and delegates to
 * mapItem. The key comes from the constructor and may be null, as nothing checks it.
 */
package com.belrorix.camerakit.internal;

public final class SingleItemMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final String key;

    public static final ItemSource applyAsSource(ExtensionRegistryProvider function, Object value) {
        NullChecks2.checkNotNull(function, "$tmp0");
        return (ItemSource) function.apply(value);
    }

    public final ItemStream mapItem(ChildrenProtectionProvider provider) {
        ChildrenProtectionProvider request = ChildrenProtectionProvider.of(new ItemRequest(this.key));
        ExtensionRegistryProvider resolver = new ItemResolver(provider, this.key);
        return request.flatMap(value -> applyAsSource(resolver, value));
    }

    @Override
    public final Object apply(Object obj) {
        return mapItem((ChildrenProtectionProvider) obj);
    }

    public SingleItemMapper(String str) {
        super(1);
        this.key = str;
    }
}
