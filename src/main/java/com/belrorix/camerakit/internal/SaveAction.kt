/*
 * Pairs an id with a byte payload. Equality and hashing compare data by content, so two actions
 * with the same id and equal bytes are equal even when they hold different arrays.
 */
package com.belrorix.camerakit.internal

internal class SaveAction(
    val id: NonBlankString,
    val data: ByteArray
) : AbstractEmptyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveAction

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Save(id=$id, data=${data.contentToString()})"
    }
}
