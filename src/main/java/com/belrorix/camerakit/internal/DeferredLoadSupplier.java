/*
 * On each create call, builds a host that flat-maps every item of the load source's observable to
 * the SingleResult produced by ObservableMapper2.
 */
package com.belrorix.camerakit.internal;

public final class DeferredLoadSupplier extends LambdaBase implements NetworkReachabilityProvider {
    public final LoadSource source;

    public DeferredLoadSupplier(LoadSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final FeatureHost create() {
        FeatureHost observable = this.source.observable;
        ExtensionRegistryProvider mapper = ObservableMapper2.INSTANCE;
        return observable.flatMap(given0 -> toSingle(mapper, given0));
    }

    /**
     * Rejects a null mapper and casts its result, so a mapper returning anything other than a
     * SingleResult throws ClassCastException.
     */
    public static final SingleResult toSingle(ExtensionRegistryProvider pvVar, Object obj) {
        NullChecks2.checkNotNullParameter(pvVar, "$tmp0");
        return (SingleResult) pvVar.invoke(obj);
    }
}
