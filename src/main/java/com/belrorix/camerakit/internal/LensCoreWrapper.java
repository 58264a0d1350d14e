/*
 * Provides a TransformerStage made from the given lensCore by LensCoreStageFactory; provide
 * returns whatever the synchronized lazy holder yields, cast to TransformerStage.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreWrapper implements Provider2 {

    public final CacheStore lensCore;

    public final ApiClientWrapper lazyStage;

    public LensCoreWrapper(CacheStore lensCore) {
        NullChecks2.checkNotNull(lensCore, "lensCore");
        this.lensCore = lensCore;
        this.lazyStage = LazyFactory.createSynchronizedLazy(new LensCoreStageFactory(this));
    }

    @Override
    public final TransformerStage provide() {
        return (TransformerStage) this.lazyStage.getValue();
    }
}
