/*
 * Parcelable record of an id, a label and a URL. Equality and hashing cover all three fields,
 * toString shows only the id and URL, and writeToParcel writes the three strings.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

/**
 * Parcelable entry with a label and a URL.
 */
public final class UrlInfo extends StringParcelable {

    public final String label;

    public final String url;

    public UrlInfo(
            String id,
            String label,
            String url
    ) {
        super(id);
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UrlInfo urlInfo = (UrlInfo) o;

        // id is compared with equals directly, so a null id throws here. label and url go through
        // BuildInfo.areEqual, in line with hashCode treating a null label or url as 0.
        return id.equals(urlInfo.id) &&
                BuildInfo.areEqual(label, urlInfo.label) &&
                BuildInfo.areEqual(url, urlInfo.url);
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combineHash(id, 527, 31);
        // The label's hash is added before the multiply by 31, so the url hash comes last and is
        // not multiplied.
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        result = result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return id + ": url=" + url;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order id, label, url sets the parcel layout, and the reading side must take
        // the strings back in the same order.
        out.writeString(id);
        out.writeString(label);
        out.writeString(url);
    }
}
