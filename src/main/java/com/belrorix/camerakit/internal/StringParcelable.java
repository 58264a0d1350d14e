/*
 * Parcelable base that wraps one string, and whose toString returns that string unchanged.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcelable;

public abstract class StringParcelable implements Parcelable {

    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
