/*
 * Turns an asset into a Single. It loads the asset through the container's resource manager with
 * the default kind and moves delivery to the IO scheduler. It then pairs each loaded value with
 * the asset through a PairWithFunction and takes the result as a Single.
 */
package com.belrorix.camerakit.internal;

public final class AssetMapper extends LambdaBase implements Function3 {
    public final DependencyContainer dependencies;

    public final Single mapAsset(Asset asset) {
        ResourceManager resourceManager = this.dependencies.resourceManager;
        Intrinsics2.checkNotNullExpressionValue(asset, "asset");
        Observable3 scheduled = resourceManager.load(new AssetRequest(asset, AssetKind.DEFAULT)).observeOn(Schedulers.IO);
        Function3 pairWith = new PairWithFunction(asset);
        return scheduled.map(value -> applyMapper(pairWith, value)).toSingle();
    }

    public AssetMapper(DependencyContainer dependencies) {
        super(1);
        this.dependencies = dependencies;
    }

    /**
     * The map lambda delegates here, and the invoked function's result is cast to Pair2.
     */
    public static final Pair2 applyMapper(Function3 $tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Pair2)$tmp0.invoke(p0);
    }

    @Override
    public final Object invoke(Object p1) {
        return this.mapAsset((Asset) p1);
    }
}
