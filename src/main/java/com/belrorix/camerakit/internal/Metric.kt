/*
 * Subclasses supply the name; dimensions accumulate on the instance.
 */
package com.belrorix.camerakit.internal

/**
 * A named measurement taken at [timestamp], with string dimensions added by [withDimension].
 */
abstract class Metric(open val timestamp: Long) {

    abstract val name: String

    val dimensions: MutableMap<String, String> = LinkedHashMap()

    /**
     * Setting an existing key overwrites it, the map keeps insertion order, and the call returns
     * this for chaining.
     */
    fun withDimension(key: String, value: String): Metric = apply { dimensions[key] = value }
}
