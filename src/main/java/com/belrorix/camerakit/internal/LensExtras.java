/*
 * An immutable holder of five lens collections: two maps and three sets. It gets value semantics
 * from equals, hashCode and toString over all five, compared in declaration order. Every
 * collection is required to be non-null at construction.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LensExtras {
    public final Map vendorData;

    public final Set icons;

    public final Set previews;

    public final Map featuresMetadata;

    public final Set snapcodes;

    /**
     * All five collections are stored as given, so later changes to them show in equals and
     * hashCode.
     */
    public LensExtras(Map vendorData, Set icons, Set previews, Map featuresMetadata, Set snapcodes) {
        // Each check throws at once, naming the null parameter, so no field can be null
        // afterwards.
        Intrinsics.checkNotNullParameter(vendorData, "vendorData");
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(previews, "previews");
        Intrinsics.checkNotNullParameter(featuresMetadata, "featuresMetadata");
        Intrinsics.checkNotNullParameter(snapcodes, "snapcodes");
        this.vendorData = vendorData;
        this.icons = icons;
        this.previews = previews;
        this.featuresMetadata = featuresMetadata;
        this.snapcodes = snapcodes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensExtras)) {
            return false;
        }
        LensExtras lensExtras = (LensExtras) obj;
        // Two extras are equal only when all five collections are equal by their own equals, so a
        // Set matches any Set with the same elements.
        return Intrinsics.areEqual(vendorData, lensExtras.vendorData) && Intrinsics.areEqual(icons, lensExtras.icons) && Intrinsics.areEqual(previews, lensExtras.previews) && Intrinsics.areEqual(featuresMetadata, lensExtras.featuresMetadata) && Intrinsics.areEqual(snapcodes, lensExtras.snapcodes);
    }

    /**
     * With all five hash codes equal to 1, the result is ((((1·31+1)·31+1)·31+1)·31+1) = 954305.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // 31-multiplier chain over vendorData, icons, previews, featuresMetadata, snapcodes in that
        // order, matching the fields equals compares.
        return snapcodes.hashCode() + ((featuresMetadata.hashCode() + ((previews.hashCode() + ((icons.hashCode() + (vendorData.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label printed is "CameraKitLensExtras", followed by each collection's own toString.
        return "CameraKitLensExtras(vendorData=" + vendorData + ", icons=" + icons + ", previews=" + previews + ", featuresMetadata=" + featuresMetadata + ", snapcodes=" + snapcodes + ")";
    }
}
