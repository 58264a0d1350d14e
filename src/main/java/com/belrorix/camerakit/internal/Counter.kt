/*
 * A named counter value taken at a timestamp, as a Metric subtype that compares by value.
 */
package com.belrorix.camerakit.internal

internal class Counter(
    override val timestamp: Long,
    val value: Long,
    override val name: String
) : Metric(timestamp) {

    /**
     * Equality covers name, timestamp, value and the inherited dimensions, so the same reading
     * with different dimensions stays distinct. hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Counter

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Counter(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
    }
}
