/*
 * Resolves descriptors to content-URI assets. ImmutableSetFactory.without combines the currently
 * resolved list with the bundle's assets to give descriptors. Each of these is resolved through
 * the resource manager with the default policy. Only results that are ContentUri are kept, each
 * paired with its descriptor's id, in a new list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class ResolvedAssetsFilter extends LambdaBase implements UnaryFunction {
    public final AssetBundle bundle;
    public final AssetResolver resolver;

    public ResolvedAssetsFilter(AssetBundle bundle, AssetResolver resolver) {
        super(1);
        this.bundle = bundle;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        List<ComponentDescriptor> list = (List) obj;
        List assets = this.bundle.assets;
        Intrinsics2.checkNotNullValue(list, "currentlyResolved");
        // A new list is returned even when nothing resolves, so callers get an empty list rather
        // than null.
        ArrayList arrayList = new ArrayList();
        // The cast requires without to return an ArrayList of descriptors.
        for (ComponentDescriptor descriptor : (ArrayList<ComponentDescriptor>) ImmutableSetFactory.without(list, assets)) {
            ResourceManager resourceManager = this.resolver.resourceManager;
            Intrinsics2.checkNotNullValue(descriptor, "asset");
            Uri2 resolved = resourceManager.resolve(new ResolveRequest(descriptor, ResolvePolicy.DEFAULT));
            ResolvedAsset asset = null;
            // Other URI kinds are discarded. For example, three descriptors resolving to two
            // content URIs and one other URI give two assets.
            if (!(resolved instanceof ContentUri)) {
                resolved = null;
            }
            if (resolved != null) {
                asset = new ResolvedAsset(descriptor.id, (ContentUri) resolved);
            }
            if (asset != null) {
                arrayList.add(asset);
            }
        }
        return arrayList;
    }
}
