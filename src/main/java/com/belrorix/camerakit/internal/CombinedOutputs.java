/*
 * Exposes an outputs host derived from a source and a fallback host and obtained through a
 * synchronized lazy.
 */
package com.belrorix.camerakit.internal;

public final class CombinedOutputs implements AudioComponentHolder {
    public final FeatureHost source;
    public final FeatureHost fallback;
    public final ApiClientWrapper lazyOutputs;

    public CombinedOutputs(FeatureHost observable, FeatureHost observable2) {
        this.source = observable;
        this.fallback = observable2;
        // The initializer receives this instance, so it can reach both hosts; no outputs are built
        // in the constructor.
        this.lazyOutputs = LazyFactory.createSynchronizedLazy(new LazyOutputsInitializer(this));
    }

    @Override
    public final FeatureHost getOutputs() {
        Object value = this.lazyOutputs.getValue();
        NullChecks2.checkNotNullExpressionValue(value, "<get-outputs>(...)");

        return (FeatureHost) value;
    }
}
