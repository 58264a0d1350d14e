/*
 * Holds one picture frame, tagged "APIC", with a MIME type, a description, a picture type and the
 * raw bytes. It copies its picture into a builder, compares and hashes by all four fields, and
 * writes them to a Parcel.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class AttachedPictureFrame extends StringParcelable {
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    /**
     * Copies the picture when the builder's i is still null, or when the two BuildInfo.q checks
     * against 3, one on this frame's type and one on the builder's stored j, allow it; the clone
     * keeps the builder from sharing this frame's array.
     */
    @Override
    public final void P(am9 builder) {
        byte[] data = this.pictureData;
        int type = this.pictureType;
        if (builder.i == null || BuildInfo.q(type, 3) || !BuildInfo.q(builder.j, 3)) {
            builder.i = (byte[]) data.clone();
            builder.j = type;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AttachedPictureFrame.class != other.getClass()) {
            return false;
        }
        AttachedPictureFrame frame = (AttachedPictureFrame) other;
        return this.pictureType == frame.pictureType && BuildInfo.q(this.mimeType, frame.mimeType) && BuildInfo.q(this.description, frame.description) && Arrays.equals(this.pictureData, frame.pictureData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed; for type 3 with both strings null the prefix is 530 * 31
        // * 31 * 31 = 15789230, and the array hash is added to that.
        int result = (this.pictureType + 527) * 31;
        String mimeType = this.mimeType;
        int hashCode = (result + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        String description = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (description != null ? description.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The picture bytes are left out of the text.
        return this.text + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reading code must take the values back in this same order: two strings, an int, then the
        // byte array.
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
