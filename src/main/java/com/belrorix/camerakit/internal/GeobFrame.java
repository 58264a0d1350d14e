/*
 * Parcelable GEOB frame holding a MIME type, a file name, a description and raw bytes. It has
 * value equality over all four and writes them to a parcel in a fixed order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class GeobFrame extends StringParcelable {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        // The "GEOB" text goes to the parent class, and toString prints it through text.
        super("GEOB");

        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (GeobFrame.class != other.getClass()) return false;

        GeobFrame otherFrame = (GeobFrame) other;

        // The strings go through BuildInfo.areEqual and the bytes are compared element by element,
        // so frames holding separate arrays with the same contents are equal.
        return !(
                !BuildInfo.areEqual(mimeType, otherFrame.mimeType)
                        || !BuildInfo.areEqual(filename, otherFrame.filename)
                        || !BuildInfo.areEqual(description, otherFrame.description)
                        || !Arrays.equals(data, otherFrame.data)
        );
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields as equals, with a null string counting as 0, so equal
        // frames get equal hashes.
        int result = 17;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (filename != null ? filename.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the text.
        return text + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(filename);
        dest.writeString(description);
        dest.writeByteArray(data);
    }
}
