/*
 * Provider that checks the held config source for null and returns it inside a StatusResult built
 * with the default request.
 */
package com.belrorix.camerakit.internal;

public final class ConfigProvider extends ProviderBase {
    public final ConfigSource configSource;

    public ConfigProvider(ConfigSource configSource) {
        super();
        this.configSource = configSource;
    }

    @Override
    public final StatusResult get() {
        ValueHolder holder = new ValueHolder();
        Object value = holder.value = Preconditions3.checkNotNull(configSource, "config");
        return new StatusResult(Request.DEFAULT, value);
    }
}
