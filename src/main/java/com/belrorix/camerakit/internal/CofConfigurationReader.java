/*
 * Reads typed configuration values by key from a data source router. Each getter writes a trace
 * label naming the value type and asks the store for a reactive read of that type. It then blocks
 * the calling thread with blockingGet until the read delivers, and unboxes the result for
 * primitive types. Nothing is cached here, so every call goes back to the store.
 */
package com.belrorix.camerakit.internal;

public final class CofConfigurationReader implements ValueReader {
    /**
     * Held under the contract type, although the constructor accepts only the concrete router.
     */
    public final DataSourceRouterContract store;

    public CofConfigurationReader(DataSourceRouter dataSourceRouter) {
        this.store = dataSourceRouter;
    }

    @Override
    public final boolean getBoolean(CacheKey cacheKey) {
        // Only the boolean and float getters reject a null key, and they do so before tracing.
        Intrinsics2.checkNotNullParameter(cacheKey, "key");
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.boolean");
        // The thread that calls this waits until the store answers.
        return ((Boolean) this.store.readBoolean(cacheKey).blockingGet()).booleanValue();
    }

    @Override
    public final String getString(CacheKey cacheKey) {
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.string");
        return (String) this.store.readString(cacheKey).blockingGet();
    }

    @Override
    public final int getInt(DynamicConfigurationKey dynamicConfigurationKey) {
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.int");
        return ((Integer) this.store.readInt(dynamicConfigurationKey).blockingGet()).intValue();
    }

    @Override
    public final long getLong(DynamicConfigurationKey dynamicConfigurationKey) {
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.long");
        return ((Long) this.store.readLong(dynamicConfigurationKey).blockingGet()).longValue();
    }

    @Override
    public final float getFloat(DynamicConfigurationKey dynamicConfigurationKey) {
        Intrinsics2.checkNotNullParameter(dynamicConfigurationKey, "key");
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.float");
        return ((Float) this.store.readFloat(dynamicConfigurationKey).blockingGet()).floatValue();
    }

    @Override
    public final byte[] getBytes(DynamicConfigurationKey dynamicConfigurationKey) {
        TraceLogger.INSTANCE.trace("LOOK:CofConfigurationRepository#read.bytes");
        return (byte[]) this.store.readBytes(dynamicConfigurationKey).blockingGet();
    }
}
