/*
 * Value key pairing a non-null provider with an optional config; equality, hashing and the string
 * form all use both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ProviderConfigKey {
    public final TaskPolicy provider;
    /**
     * May be null; Arrays.hashCode below treats a null config as 0.
     */
    public final Object config;

    public ProviderConfigKey(final TaskPolicy provider, final Object config) {
        this.provider = (TaskPolicy) Preconditions3.checkNotNull(provider, "provider");
        this.config = config;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only another ProviderConfigKey
        // can be equal.
        if (o != null && ProviderConfigKey.class == o.getClass()) {
            final ProviderConfigKey other = (ProviderConfigKey) o;
            return Equality.equal(this.provider, other.provider) && Equality.equal(this.config, other.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Object provider = this.provider;
        final Object config = this.config;
        // Hashes the two fields in order with Arrays.hashCode.
        return Arrays.hashCode(new Object[]{provider, config});
    }

    @Override
    public final String toString() {
        final ToStringFormatter formatter = new ToStringFormatter(ProviderConfigKey.class.getSimpleName());
        final Object provider = this.provider;
        final Object config = this.config;
        return formatter.add(provider, "provider").add(config, "config").toString();
    }
}
