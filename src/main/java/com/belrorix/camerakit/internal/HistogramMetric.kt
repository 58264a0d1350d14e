/*
 * Holds one histogram sample: a named Long value at a timestamp, compared by name, timestamp,
 * value and the dimensions inherited from Metric.
 */
package com.belrorix.camerakit.internal

class HistogramMetric(
    override val timestamp: Long,
    val value: Long,
    override val name : String,
) : Metric(timestamp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so a subclass instance is never equal to a HistogramMetric, even with
        // matching fields.
        if (javaClass != other?.javaClass) return false

        other as HistogramMetric

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    /**
     * Mixes the same four fields that equals compares, so equal metrics hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Histogram(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
    }


}
