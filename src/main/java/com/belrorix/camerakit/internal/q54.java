package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;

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
        tr6.h(vendorData, "vendorData");
        tr6.h(icons, "icons");
        tr6.h(previews, "previews");
        tr6.h(featuresMetadata, "featuresMetadata");
        tr6.h(snapcodes, "snapcodes");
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
        return tr6.e(a, lensExtras.a) && tr6.e(b, lensExtras.b) && tr6.e(c, lensExtras.c) && tr6.e(d, lensExtras.d) && tr6.e(e, lensExtras.e);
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
