/*
 * A cache key identified by its name and configuration key type. The scopes field is left out of
 * equality, so two keys that differ only in scopes compare equal.
 */
package com.belrorix.camerakit.internal

import java.util.EnumSet

internal class DynamicConfigurationKey(
    override val name: String,
    override val type: ConfigurationKey
) : CacheKey {

    override val scopes: EnumSet<ConfigScope> = FlagScope.defaultScopes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicConfigurationKey

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
