package com.belrorix.camerakit.internal;

public abstract class StringParcelable implements Parcelable2 {

    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
