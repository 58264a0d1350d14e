/*
 * Holds an operational metric as a name prefix plus a raw byte payload. Equality and hashCode
 * compare the bytes by content rather than by array identity.
 */
package com.belrorix.camerakit.internal

import java.util.Arrays

internal class ExtensionOperationalMetric(val prefix: String, val data: ByteArray) : OperationalMetric {

    /**
     * The value is computed lazily on first read. PUBLICATION mode lets racing threads each
     * compute it, but only one result is kept.
     */
    override val numericId: Long by lazy(LazyThreadSafetyMode.PUBLICATION) { (prefix.hashCode() * 31L) + data.hashCode() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the exact same class, so a subclass instance is never equal to this one.
        if (other?.javaClass != ExtensionOperationalMetric::class.java) return false
        other as ExtensionOperationalMetric
        if (prefix != other.prefix) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String =
        "ExtensionOperationalMetric(prefix=$prefix, data=${Arrays.toString(data)})"
}
