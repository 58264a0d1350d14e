/*
 * Maps an asset to an observable stream: it asks the parent's fallback repository for the asset's
 * manifest item, then flat-maps that pending value through an AssetRequestMapper bound to the same
 * parent and asset.
 */
package com.belrorix.camerakit.internal;

public final class AssetLoadMapper2 extends LambdaBase implements Function3 {
    public final CompositeStateSource parent;

    /**
     * Lets a Function3 serve as the flat-map lambda; the cast fails if the function returns
     * anything but an AssetState.
     */
    public static final AssetState applyMapper(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        return (AssetState) function.invoke(value);
    }

    public AssetLoadMapper2(CompositeStateSource source) {
        super(1);
        this.parent = source;
    }

    @Override
    public final Object invoke(Object obj) {
        return loadAsset((Asset) obj);
    }

    public final ObservableStream loadAsset(Asset asset) {
        AssetRepository repository = this.parent.fallbackSource;
        NullChecks.checkValue(asset, "asset");
        PendingValue pending = repository.loadManifestItem(asset);
        Function3 mapper = new AssetRequestMapper(this.parent, asset);
        return pending.flatMapObservable(value -> applyMapper(mapper, value));
    }
}
