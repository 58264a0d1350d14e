/*
 * Turns a string-keyed map into a wrapped Int. The entry is cast to Int, and a missing or null
 * entry is settled by the fallback, which either returns zs7.a at once or uses the property's
 * default value.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass

class IntegerPropertyMapper(private val key: String?, private val property: CacheKey, private val fallback: AbstractHolder) : (Map<String, *>) -> Any {
    override fun invoke(t: Map<String, *>): Any {
        // A null key looks up property.name instead, and an absent key and a key mapped to null
        // both give null here.
        val raw = t[key ?: property.name]
        val value: Any? = if (raw != null) {
            try {
                val type: KClass<*> = Int::class
                when (type) {
                    Boolean::class -> raw as Boolean
                    Int::class -> raw as Int
                    Long::class -> raw as Long
                    Float::class -> raw as Float
                    Double::class -> raw as Double
                    String::class -> raw as String
                    ByteArray::class -> raw as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Int::class}]")
                }
            } catch (e: ClassCastException) {
                // A present value of another numeric type, such as the Long 5L, fails the Int cast
                // and is rethrown with the value in the message.
                throw IllegalStateException("Unexpected type for value [$raw] of expected type [${Int::class}]", e)
            }
        } else {
            null
        }
        // Only null reaches the fallback, so a stored 0 is kept as 0.
        val number = (value as Int?)
            ?.also { property.toString() }
            ?: when (fallback) {
                CachePolicyMarker -> return zs7.a
                UnitSingleton -> property.defaultValue.value as Int
            }
        return j90.F0(number)
    }
}
