package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class q54 {
    public final Map a;

    public final Set b;

    public final Set c;

    public final Map d;

    public final Set e;

    /**
     * All five collections are stored as given, so later changes to them show in equals and
     * hashCode.
     */
    public q54(Map vendorData, Set icons, Set previews, Map featuresMetadata, Set snapcodes) {
        Intrinsics.checkNotNullParameter(vendorData, "vendorData");
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(previews, "previews");
        Intrinsics.checkNotNullParameter(featuresMetadata, "featuresMetadata");
        Intrinsics.checkNotNullParameter(snapcodes, "snapcodes");
        a = vendorData;
        b = icons;
        c = previews;
        d = featuresMetadata;
        e = snapcodes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof q54)) {
            return false;
        }
        q54 lensExtras = (q54) obj;
        return Intrinsics.areEqual(a, lensExtras.a) && Intrinsics.areEqual(b, lensExtras.b) && Intrinsics.areEqual(c, lensExtras.c) && Intrinsics.areEqual(d, lensExtras.d) && Intrinsics.areEqual(e, lensExtras.e);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31-multiplier chain over a, b, c, d, e in that order, matching the fields equals
        // compares.
        return e.hashCode() + ((d.hashCode() + ((c.hashCode() + ((b.hashCode() + (a.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CameraKitLensExtras(vendorData=" + a + ", icons=" + b + ", previews=" + c + ", featuresMetadata=" + d + ", snapcodes=" + e + ")";
    }
}
