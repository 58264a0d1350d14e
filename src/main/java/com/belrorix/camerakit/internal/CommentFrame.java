/*
 * Parcelable comment frame that passes the id COMM to its base and holds language, description and
 * text strings. Equality and hashing cover all three strings, and the parcel writes them in a
 * fixed order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

public final class CommentFrame extends StringParcelable {
    public final String language;
    public final String description;
    public final String text2;

    public CommentFrame(String str, String str2, String str3) {
        super("COMM");
        this.language = str;
        this.description = str2;
        this.text2 = str3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CommentFrame.class != o.getClass()) return false;
        return BuildInfo.areEqual(description, ((CommentFrame)o).description)
            && BuildInfo.areEqual(language, ((CommentFrame)o).language)
            && BuildInfo.areEqual(text2, ((CommentFrame)o).text2);
    }

    @Override
    public final int hashCode() {
        // The hash is (527 + h(language)) × 31, plus h(description), times 31, plus h(text2), with
        // nulls counting as 0. All-null fields give 16337, then 506447.
        int hashCode;
        if (language != null) {
            hashCode = language.hashCode();
        } else {
            hashCode = 0;
        }

        int i = (527 + hashCode) * 31;
        int hashCode2;
        if (description != null) {
            hashCode2 = description.hashCode();
        } else {
            hashCode2 = 0;
        }

        i = (i + hashCode2) * 31;
        int hashCode3;
        if (text2 != null) {
            hashCode3 = text2.hashCode();
        } else {
            hashCode3 = 0;
        }

        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Prints the inherited text field, language and description; text2 is left out.
        return text + ": language=" + language + ", description=" + description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A reader must take the three strings back in this same order: language, description,
        // text.
        parcel.writeString(language);
        parcel.writeString(description);
        parcel.writeString(text2);
    }
}
