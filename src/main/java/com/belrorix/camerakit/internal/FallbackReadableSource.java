/*
 * Wraps a Producer as a DataSourceProvider. withFallback routes through a DataSourceRouter with
 * the given policy. read uses UnitSingleton as the policy inside a configuration reader, and
 * getDispatcher always returns NoOpContext.
 */
package com.belrorix.camerakit.internal;

public final class FallbackReadableSource implements DataSourceProvider {
    public final Producer source;

    public FallbackReadableSource(Producer Producer) {
        this.source = Producer;
    }

    @Override
    public final DataSourceRouterContract withFallback(AbstractHolder abstractHolder) {
        Intrinsics2.checkNotNullParameter(abstractHolder, "fallbackPolicy");
        return new DataSourceRouter(this, abstractHolder);
    }

    @Override
    public final ValueReader read() {
        DataSourceRouter dataSourceRouter = new DataSourceRouter(this, UnitSingleton.INSTANCE);
        return new CofConfigurationReader(dataSourceRouter);
    }

    @Override
    public final ScopeContext getDispatcher() {
        return NoOpContext.INSTANCE;
    }
}
