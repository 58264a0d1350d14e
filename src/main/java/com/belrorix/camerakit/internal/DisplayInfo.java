/*
 * Immutable snapshot of a display's tag, physical size, resolution, density and rotation at a
 * given timestamp, with value equality over all six fields.
 */
package com.belrorix.camerakit.internal;

public final class DisplayInfo extends TimestampedBase {
    public final int densityDpi;
    public final Resolution resolution;
    public final int rotationDegrees;
    public final float sizeInches;
    public final String tag;
    public final long timestamp;

    public DisplayInfo(String str, float f, Resolution Resolution, int i, int i2, long j) {
        // The timestamp goes to TimestampedBase and is also kept here for getTimestamp, equals and
        // hashCode.
        super(j);
        this.tag = str;
        this.sizeInches = f;
        this.resolution = Resolution;
        this.densityDpi = i;
        this.rotationDegrees = i2;
        this.timestamp = j;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayInfo)) {
            return false;
        }
        DisplayInfo displayInfo = (DisplayInfo) obj;
        // sizeInches is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike plain ==.
        return Intrinsics2.areEqual(this.tag, displayInfo.tag) && Float.compare(this.sizeInches, displayInfo.sizeInches) == 0 && Intrinsics2.areEqual(this.resolution, displayInfo.resolution) && this.densityDpi == displayInfo.densityDpi && this.rotationDegrees == displayInfo.rotationDegrees && this.timestamp == displayInfo.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between fields; the timestamp hash is added last, with no multiply after it.
        int tagHash = this.tag.hashCode() * 31;
        int withSize = FloatHashing.combine(this.sizeInches, tagHash, 31);
        // For example, a resolution hash of 10 with withSize 3 gives (10 + 3) * 31 = 403.
        int withResolution = (this.resolution.hashCode() + withSize) * 31;
        int withDensity = IntHashing.combine(this.densityDpi, withResolution, 31);
        int withRotation = IntHashing.combine(this.rotationDegrees, withDensity, 31);
        return Long.hashCode(this.timestamp) + withRotation;
    }

    @Override
    public final String toString() {
        // Produces DisplayInfo(tag=..., sizeInches=..., ..., timestamp=...) with the fields in
        // constructor order.
        StringBuilder stringBuilder = new StringBuilder("DisplayInfo(tag=");
        stringBuilder.append(this.tag);
        stringBuilder.append(", sizeInches=");
        stringBuilder.append(this.sizeInches);
        stringBuilder.append(", resolution=");
        stringBuilder.append(this.resolution);
        stringBuilder.append(", densityDpi=");
        stringBuilder.append(this.densityDpi);
        stringBuilder.append(", rotationDegrees=");
        stringBuilder.append(this.rotationDegrees);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
