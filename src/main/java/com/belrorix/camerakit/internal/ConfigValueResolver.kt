/*
 * Resolves one flag's value from a config map. It looks up the explicit key, or the flag's name
 * when that key is null, and requires any value found to be a Double. A found Double is passed to
 * j90.F0. An absent key instead falls back according to which fallback holder was supplied.
 */
package com.belrorix.camerakit.internal

import java.util.Objects

internal class ConfigValueResolver(
        private val key: String?,
        private val property: LensFeatureFlag,
        private val fallback: AbstractHolder
) : (Map<String, Any>) -> Any {
    override fun invoke(configMap: Map<String, Any>): Any {
        val resolvedKey = key ?: property.name
        val value =
                configMap[resolvedKey]?.let {
                    // The when subject is the constant Double::class, so only the Double branch
                    // runs. Any non-Double value fails that cast and is rethrown as
                    // IllegalStateException, naming the value and keeping the cast failure as its
                    // cause.
                    try {
                        when (Double::class) {
                            Boolean::class -> it as Boolean
                            Int::class -> it as Int
                            Long::class -> it as Long
                            Float::class -> it as Float
                            Double::class -> it as Double
                            String::class -> it as String
                            ByteArray::class -> it as ByteArray
                            else ->
                                    throw IllegalArgumentException(
                                            "Unsupported input type: [${Double::class}]"
                                    )
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException(
                                "Unexpected type for value [$it] of expected type [${Double::class}]",
                                e
                        )
                    }
                }

        return when (value) {
            is Double -> {
                Objects.toString(property)
                j90.F0(value)
            }
            else ->
                    when (fallback) {
                        UnitSingleton -> MissingValueResult
                        NoCache -> j90.F0(property.config.value as Double)
                        else -> throw IllegalEventException()
                    }
        }
    }
}
