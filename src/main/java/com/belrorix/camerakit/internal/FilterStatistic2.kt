/*
 * Pairs a lens ID with serialized metric bytes and compares them by content. Two instances holding
 * equal bytes in different arrays are equal and have the same hash.
 */
package com.belrorix.camerakit.internal

import java.util.Arrays

class FilterStatistic2(
    val lensId: NonBlankString,
    val serializedMetrics: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FilterStatistic2::class.java) return false
        other as FilterStatistic2
        if (lensId != other.lensId) return false
        if (!serializedMetrics.contentEquals(other.serializedMetrics)) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the hash of the lens ID's value with the array's content hash, so it
        // agrees with the contentEquals check in equals.
        var result = lensId.value.hashCode()
        result = 31 * result + serializedMetrics.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FilterStatistic(lensId=$lensId, serializedMetrics=${Arrays.toString(serializedMetrics)})"
}
