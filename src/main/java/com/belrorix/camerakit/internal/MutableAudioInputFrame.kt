/*
 * A reusable audio frame whose format and bytes can be reassigned in place, and which hands itself
 * back to AudioFramePool on recycle.
 */
package com.belrorix.camerakit.internal

import app.media.picker.FrameSource

internal class MutableAudioInputFrame : FrameSource.FrameRequest.Frame {
    override var format: Int = 0

    override var bytes: ByteArray = ByteArrays.EMPTY_BYTES

    override fun recycle() = AudioFramePool.release(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MutableAudioInputFrame

        // Bytes are compared by content, not by reference, so two pooled frames holding equal
        // copies are equal.
        if (!bytes.contentEquals(other.bytes)) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + format
        return result
    }
}
