/*
 * Reads typed values from a PreferenceStore, with each public getter delegating to one reified
 * read. read checks the key and confirms that the descriptor's ValueType fits the requested Kotlin
 * type. Only after that does it fetch the store entry's current value.
 */
package com.belrorix.camerakit.internal

internal class TypedValueReader(private val store: PreferenceStore) : ValueReader {

    override fun getBoolean(key: CacheKey<Boolean>): Boolean = read(key)
    override fun getInt(key: DynamicConfigurationKey<Int>): Int = read(key)
    override fun getLong(key: DynamicConfigurationKey<Long>): Long = read(key)
    override fun getFloat(key: DynamicConfigurationKey<Float>): Float = read(key)
    override fun getString(key: CacheKey<String>): String = read(key)
    override fun getByteArray(key: DynamicConfigurationKey<ByteArray>): ByteArray = read(key)

    // Verifies that the key's declared value type fits T, then reads the key's current value.
    private inline fun <reified T> read(key: CacheKey<T>): T {
        // This runs first, before the type check and the store lookup.
        KeyValidator.validate(key)
        val type: Class<*> = T::class.java
        val mismatchMessage = TypeMismatchMessage(type, key)
        // Primitive and boxed classes are both matched because T::class.java can yield either. For
        // example, getInt on a key whose descriptor type is LONG fails require with an
        // IllegalArgumentException carrying mismatchMessage. Any unlisted T throws directly.
        when {
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType ->
                require(key.descriptor.type == ValueType.BOOLEAN, mismatchMessage)
            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
                require(key.descriptor.type == ValueType.INTEGER, mismatchMessage)
            type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType ->
                require(key.descriptor.type == ValueType.LONG, mismatchMessage)
            type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ->
                require(key.descriptor.type == ValueType.FLOAT, mismatchMessage)
            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType ->
                require(key.descriptor.type == ValueType.DOUBLE, mismatchMessage)
            type == String::class.java ->
                require(key.descriptor.type == ValueType.STRING, mismatchMessage)
            type == ByteArray::class.java || type == Array<Byte>::class.java ->
                require(key.descriptor.type == ValueType.STRING, mismatchMessage)
            else -> throw IllegalArgumentException("Unsupported input type: [$type]")
        }
        // The cast is checked against the reified T, so a stored value of a different runtime
        // class raises ClassCastException here.
        return store.getOrCreateEntry(key).current() as T
    }
}
