/*
 * Resolves one string from a map and returns it as a single-item stream. It reads under key, or
 * under the property's name when key is null.
 */
package com.belrorix.camerakit.internal

import java.util.Objects

internal class MapPropertyLookup(
    private val key: String?,
    private val property: CacheKey,
    private val fallback: AbstractHolder
) : (Map<String, Any>) -> Observable2 {
    override fun invoke(input: Map<String, Any>): Observable2 {
        val value = input[key ?: property.name]
            ?.let { raw ->
                try {
                    raw as String
                } catch (e: ClassCastException) {
                    // A present but non-String value fails here, whatever the fallback is.
                    throw IllegalStateException(
                        "Unexpected type for value [$raw] of expected type [${String::class}]", e
                    )
                }
            }
            ?.also { Objects.toString(property) }
            ?: if (fallback == CachePolicyMarker) {
                // When the value is missing, CachePolicyMarker gives an empty stream,
                // UnitSingleton gives the property's default, and any other fallback throws.
                return EmptyObservable.INSTANCE
            } else if (fallback == UnitSingleton) {
                property.default.value as String
            } else {
                throw IllegalEventException()
            }
        return Observable2.just(value)
    }
}
