/*
 * Models a chapter table-of-contents frame with the "CTOC" id, holding an element id, two flags,
 * child element ids and nested frames. equals compares every field, and the arrays by content.
 * writeToParcel writes the fields in a fixed order: element id, the root flag and ordered flag as
 * bytes, the child id array, the sub-frame count and then each sub-frame, so any reader must
 * consume them in that same order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterTocFrame extends StringParcelable {

    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final StringParcelable[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, StringParcelable[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterTocFrame.class == obj.getClass()) {
            ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
            if (this.isRoot != chapterTocFrame.isRoot || this.isOrdered != chapterTocFrame.isOrdered) {
                return false;
            }
            if (!Intrinsics.areEqual(this.elementId, chapterTocFrame.elementId)) {
                return false;
            }
            return Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the flags and elementId feed the hash; arrays are left out, which keeps equal
        // frames hashing alike. For isRoot true, isOrdered false and a null elementId: (1 + 527) *
        // 31 = 16368, then (16368 + 0) * 31 = 507408.
        int i = ((((this.isRoot ? 1 : 0) + 527) * 31) + (this.isOrdered ? 1 : 0)) * 31;
        String str = this.elementId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isOrdered ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(this.childElementIds);
        int length = this.subFrames.length;
        // The count goes before the frames so a reader knows how many parcelables follow.
        parcel.writeInt(length);
        StringParcelable[] frames = this.subFrames;
        for (int index = 0; index < frames.length; index++) {
            parcel.writeParcelable(frames[index], 0);
        }
    }
}
