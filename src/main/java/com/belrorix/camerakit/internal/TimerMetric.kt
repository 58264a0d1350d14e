/*
 * Records a named timer reading, a Long value taken at a timestamp, as a Metric. Equality, hashing
 * and toString all cover name, timestamp, value and dimensions.
 */
package com.belrorix.camerakit.internal

class TimerMetric internal constructor(override val timestamp: Long, val value: Long, override val name: String)
    : Metric(timestamp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        if (name != (other as TimerMetric).name) {
            return false
        }

        if (timestamp != other.timestamp) {
            return false
        }

        if (value != other.value) {
            return false
        }

        // dimensions comes from Metric, so two timers with equal name, timestamp and value still
        // differ when their dimensions differ.
        if (dimensions != other.dimensions) {
            return false
        }

        return true
    }

    /**
     * Folds name, timestamp and value through HashUtils.combineHash, then adds the dimensions
     * hash, so it covers the same fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashUtils.combineHash(timestamp, result, 31)
        result = HashUtils.combineHash(value, result, 31)
        return dimensions.hashCode() + result
    }

    override fun toString(): String {
        return "Timer(\n" +
                "\tname='$name', \n" +
                "\ttimestamp=$timestamp, \n" +
                "\tvalue=$value, \n" +
                "\tdimensions=$dimensions\n" +
                ")"
    }
}
