/*
 * Reads a float entry from a map and wraps it in a single-value Observable2, with fallback
 * deciding what happens when the entry is absent. The lookup uses key, or the property's name when
 * key is null. A present value must already be a Float. If the value is absent, fallback chooses
 * between an empty result and the property's default value.
 */
package com.belrorix.camerakit.internal

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class FloatPropertyExtractor(
    private val key: String?,
    private val property: CacheKey,
    private val fallback: AbstractHolder
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val map = p1 as Map<String, *>
        // A map entry whose value is null is treated the same as a missing key.
        val rawValue = map[key ?: property.name]
        val cachedValue = (if (rawValue != null) {
            try {
                val expectedType: KClass<*> = Float::class
                when (expectedType) {
                    Boolean::class -> rawValue as Boolean
                    Int::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Float::class}]")
                }
            } catch (e: ClassCastException) {
                // Example: a value stored as the String "1.5" fails the Float cast and is rethrown
                // as an IllegalStateException, with the ClassCastException as its cause.
                throw IllegalStateException(
                    "Unexpected type for value [$rawValue] of expected type [${Float::class}]", e
                )
            }
        } else {
            null
        }) as Float?
        val value: Float
        if (cachedValue == null) {
            // CachePolicyMarker returns EmptyCompletable, UnitSingleton casts the property's
            // default value to Float, and any other fallback throws NoWhenBranchMatchedException.
            when (fallback) {
                CachePolicyMarker -> return EmptyCompletable
                UnitSingleton -> value = property.defaultValue().value as Float
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            property.toString()
            value = cachedValue
        }
        return Observable2.just(value)
    }
}
