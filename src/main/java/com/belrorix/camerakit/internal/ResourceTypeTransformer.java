/*
 * Wraps another SinkContract. transform applies the upstream transformer, then runs a
 * ResourceEventHandler built with this instance on each item it emits, as a side effect that
 * leaves the items unchanged.
 */
package com.belrorix.camerakit.internal;

public final class ResourceTypeTransformer implements SinkContract {
    public final SinkContract upstreamTransformer;
    public final ResultListener resourceLoader;
    public final AssetKind resourceType;

    public ResourceTypeTransformer(SinkContract upstreamTransformer, ResultListener resourceLoader, AssetKind resourceType) {
        // Only resourceType is checked here; the other two arguments are taken as given.
        Intrinsics2.checkNotNullParameter(resourceType, "resourceType");
        this.upstreamTransformer = upstreamTransformer;
        this.resourceLoader = resourceLoader;
        this.resourceType = resourceType;
    }

    public static final void invokeMapper(Function3 mapper, Object obj) {
        mapper.invoke(obj);
    }

    @Override
    public final Single transform(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        Observable2 result = upstream.compose(this.upstreamTransformer);
        Function3 mapper = new ResourceEventHandler(this);
        return result.doOnNext(value -> invokeMapper(mapper, value));
    }
}
