/*
 * Describes a configuration entry by its default value and value type, plus an optional scope,
 * description and sample index. Those extras are set through chained withX calls, which mutate and
 * return the same instance. The companion factories choose the ValueType: scalar keys use their
 * own type, while object, enum and byte-array keys go through the secondary constructor, which
 * records STRING together with a value class. Equality and hashing cover every field, so two keys
 * that differ only in scope or description are distinct.
 */
package com.belrorix.camerakit.internal

import java.io.Serializable
import java.lang.reflect.Type

/**
 * A typed configuration key holding a default [value] of the given [type], with an optional
 * scope, description and sample index.
 */
class ConfigurationKey(
    /**
     * The type of the default [value].
     */
    val type: ValueType,

    /**
     * The default value of this key.
     */
    val value: Any
) : Serializable {
    /**
     * The value class for keys created from an object, an enum or a byte array.
     */
    private var valueType: Type? = null

    private var description: String? = null

    /**
     * Set together with [key] by [withScope].
     */
    private var namespace: String? = null

    /**
     * Null until withScope sets it along with namespace.
     */
    private var key: String? = null

    /**
     * Defaults to true.
     */
    private var enabled = true

    /**
     * Null unless withIndex is called; null and 0 are distinct for equality.
     */
    private var sampleIndex: Int? = null

    /**
     * Fixes the type to STRING whatever the value is, and keeps the value class for later
     * comparison in equals.
     */
    constructor(value: Any, valueType: Class<*>) : this(ValueType.STRING, value) {
        this.valueType = valueType
    }

    /**
     * Mutates this instance and re-enables it, even if it was disabled. Every holder of the same
     * key sees the new scope.
     */
    fun withScope(namespace: String?, key: String?): ConfigurationKey {
        this.namespace = namespace
        this.key = key
        this.enabled = true
        return this
    }

    fun withIndex(sampleIndex: Int): ConfigurationKey {
        this.sampleIndex = sampleIndex
        return this
    }

    fun withDescription(description: String?): ConfigurationKey {
        this.description = description
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        if (value != (other as ConfigurationKey).value) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (valueType != other.valueType) {
            return false
        }

        if (description != other.description) {
            return false
        }

        if (namespace != other.namespace) {
            return false
        }

        if (key != other.key) {
            return false
        }

        if (enabled != other.enabled) {
            return false
        }

        if (sampleIndex != other.sampleIndex) {
            return false
        }

        return true
    }

    /**
     * Mixes the same fields that equals compares, multiplying by 31 after each step, so equal keys
     * hash alike. A null nullable field contributes 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode() * 31
        result = (type.hashCode() + result) * 31
        result = (result + (valueType?.hashCode() ?: 0)) * 31
        result = (result + (description?.hashCode() ?: 0)) * 31
        result = (result + (namespace?.hashCode() ?: 0)) * 31
        result = (result + (key?.hashCode() ?: 0)) * 31
        result = (enabled.hashCode() + result) * 31
        result = (true.hashCode() + result) * 31
        return (result + (sampleIndex?.hashCode() ?: 0)) * 31
    }

    companion object {
        @JvmStatic
        fun ofObject(defaultValue: Any): ConfigurationKey {
            // Pairs any object with the ByteArray class, the same value class that ofByteArray
            // records.
            return ConfigurationKey(defaultValue, ByteArray::class.java)
        }

        @JvmStatic
        fun ofEnum(defaultValue: Enum<*>): ConfigurationKey {
            // Stores the enum constant's name as a string default and its declaring class as the
            // value class. For example, constant FAST of enum Mode gives the value "FAST" and the
            // value class Mode.
            return ConfigurationKey(
                    defaultValue.name,
                    defaultValue.declaringClass
            )
        }

        @JvmStatic
        fun ofFloat(defaultValue: Float): ConfigurationKey {
            return ConfigurationKey(ValueType.FLOAT, defaultValue)
        }

        @JvmStatic
        fun ofDouble(): ConfigurationKey {
            // Takes no argument; the default is always 1.0.
            return ConfigurationKey(ValueType.DOUBLE, 1.0)
        }

        @JvmStatic
        fun ofLong(defaultValue: Long): ConfigurationKey {
            return ConfigurationKey(ValueType.LONG, defaultValue)
        }

        @JvmStatic
        fun ofString(defaultValue: String): ConfigurationKey {
            return ConfigurationKey(ValueType.STRING, defaultValue)
        }

        @JvmStatic
        fun ofByteArray(value: ByteArray) = ConfigurationKey(value, ByteArray::class.java)

        /**
         * Delegates to ConfigurationKeyFactory, unlike the scalar factories above, which build the
         * key directly.
         */
        @JvmStatic
        fun ofInt(defaultValue: Int) = ConfigurationKeyFactory.ofInt(defaultValue)

        @JvmStatic
        fun ofBoolean(defaultValue: Boolean) = ConfigurationKeyFactory.ofBoolean(defaultValue)
    }
}
