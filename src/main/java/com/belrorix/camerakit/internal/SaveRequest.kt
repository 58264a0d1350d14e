/*
 * Carries an id and a byte payload to persist. A data class would compare the array by reference,
 * so equals, hashCode and toString are overridden to use the array's contents.
 */
package com.belrorix.camerakit.internal

internal data class SaveRequest(
    val id: NonBlankString,
    val data: ByteArray
) : PersistenceRequest(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveRequest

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
