/*
 * Answers typed configuration lookups by name against the current snapshot of a LensCore. Each
 * getter rejects a null key and reads a fresh snapshot. It then builds a typed ConfigurationKey
 * that carries the caller's default and labels it with the key name. Both are wrapped in a
 * DynamicConfigurationKey, which the snapshot resolves. No snapshot is kept between calls, so each
 * getter call reads on its own.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.ConfigurationProvider;

public final class ConfigurationProviderImpl implements ConfigurationProvider {

    public final LensCore configurationRepository;

    public ConfigurationProviderImpl(LensCore configurationRepository) {
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        // Boolean and int keys come from the ConfigurationKeys helpers, while float, long and
        // string keys are built directly with their ValueType.
        ConfigurationKey configurationKey = ConfigurationKeys.booleanKey(defaultValue);
        // The key name also serves as the description of the typed key.
        configurationKey.withDescription(key);
        return snapshot.getBoolean(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final byte[] getByteArray(String key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        // Byte arrays take no default from the caller, so an empty array of type byte[] is used as
        // the default.
        ConfigurationKey configurationKey = new ConfigurationKey(new byte[0], byte[].class);
        configurationKey.withDescription(key);
        return snapshot.getByteArray(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final float getFloat(String key, float defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        ConfigurationKey configurationKey = new ConfigurationKey(ValueType.FLOAT, Float.valueOf(defaultValue));
        configurationKey.withDescription(key);
        return snapshot.getFloat(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        ConfigurationKey configurationKey = ConfigurationKeys.intKey(defaultValue);
        configurationKey.withDescription(key);
        return snapshot.getInt(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        ConfigurationKey configurationKey = new ConfigurationKey(ValueType.LONG, Long.valueOf(defaultValue));
        configurationKey.withDescription(key);
        return snapshot.getLong(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final String getString(String key, String defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        // Unlike the other getters, this one also requires a non-null default.
        Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
        ConfigurationSnapshot snapshot = configurationRepository.read();
        ConfigurationKey configurationKey = new ConfigurationKey(ValueType.STRING, defaultValue);
        configurationKey.withDescription(key);
        return snapshot.getString(new DynamicConfigurationKey(key, configurationKey));
    }

    @Override
    public final boolean isCached(String key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        // Always returns false once the key passes the null check; the repository is never
        // consulted.
        return false;
    }
}
