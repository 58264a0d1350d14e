/*
 * Holds optional render parameters, all null in DEFAULT. Equality, hashing and text compare
 * zoneShape by array contents, so separate arrays with equal values count as equal.
 */
package com.belrorix.camerakit.internal

internal class RenderInfo(
    val zoneShape: FloatArray? = null,
    val renderOrder: Int? = null,
    val chainGroup: Int? = null
) {

    companion object {
        internal val DEFAULT = RenderInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RenderInfo

        if (!zoneShape.contentEquals(other.zoneShape)) return false
        if (renderOrder != other.renderOrder) return false
        if (chainGroup != other.chainGroup) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, with only renderOrder = 2 set, the result is 0,
        // then 2, then 62.
        var result = zoneShape?.contentHashCode() ?: 0
        result = 31 * result + (renderOrder ?: 0)
        result = 31 * result + (chainGroup ?: 0)
        return result
    }

    override fun toString(): String {
        return "RenderInfo(zoneShape=${zoneShape.contentToString()}, renderOrder=$renderOrder, chainGroup=$chainGroup)"
    }
}
