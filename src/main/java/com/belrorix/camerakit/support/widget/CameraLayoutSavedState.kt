/*
 * Saves and restores a camera layout's view settings: mirroring, zoom, aspect ratio, torch, HDR,
 * stabilization, lens id, filter names and selected ids. The owner builds a state from the
 * parent's superState and fills the public fields. writeToParcel appends the fields after the
 * superclass data. CREATOR rebuilds the object through the private parcel constructor, with or
 * without a class loader.
 */
package com.belrorix.camerakit.support.widget

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import config.AspectRatio
import android.view.View.BaseSavedState

internal class CameraLayoutSavedState : BaseSavedState {
    var mirrored = true
    var zoomEnabled = true
    var aspectRatio = AspectRatio.RATIO_16_9
    var filters: Array<String?> = emptyArray<String?>()
    val selectedIds: MutableList<Any?> = ArrayList()
    var lensId: String? = null
    var torchOn = false
    var hdrEnabled = false
    var stabilized = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in only one of the two places shifts every later read.
     */
    private constructor(p: Parcel, c: ClassLoader?) : super(p, c) {
        lensId = p.readString()
        mirrored = p.readInt() != 0
        zoomEnabled = p.readInt() != 0
        // A null name falls back to RATIO_16_9. A name that is not in AspectRatio makes valueOf
        // throw IllegalArgumentException.
        aspectRatio = p.readString()?.let { AspectRatio.valueOf(it) } ?: AspectRatio.RATIO_16_9
        torchOn = p.readInt() != 0
        hdrEnabled = p.readInt() != 0
        stabilized = p.readInt() != 0
        filters = p.createStringArray() ?: emptyArray()
        // Fills the existing selectedIds list in place, because that property is a val and cannot
        // be reassigned.
        p.readList(selectedIds, Bundle::class.java.getClassLoader())
    }


    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(lensId)
        out.writeInt(if (mirrored) 1 else 0)
        out.writeInt(if (zoomEnabled) 1 else 0)
        out.writeString(aspectRatio.name)
        out.writeInt(if (torchOn) 1 else 0)
        out.writeInt(if (hdrEnabled) 1 else 0)
        out.writeInt(if (stabilized) 1 else 0)
        out.writeStringArray(filters)
        out.writeList(selectedIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<CameraLayoutSavedState> =
            object : Parcelable.ClassLoaderCreator<CameraLayoutSavedState> {
                override fun createFromParcel(p: Parcel, c: ClassLoader?): CameraLayoutSavedState {
                    return CameraLayoutSavedState(p, c)
                }

                override fun createFromParcel(p: Parcel): CameraLayoutSavedState {
                    return CameraLayoutSavedState(p, null)
                }

                override fun newArray(size: Int): Array<CameraLayoutSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
