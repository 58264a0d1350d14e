/*
 * Value object naming a lens source, with a scan flag that the only constructor always sets to
 * false. equals and hashCode use both fields, so two instances built with equal names are equal
 * and share a hash.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensInfo3 {
    public final boolean isFromScan;
    public final String sourceName;

    public LensInfo3(String sourceName) {
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        this.sourceName = sourceName;
        this.isFromScan = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensInfo3)) {
            return false;
        }
        LensInfo3 lensInfo = (LensInfo3) obj;
        return Intrinsics.areEqual(this.sourceName, lensInfo.sourceName) && this.isFromScan == lensInfo.isFromScan;
    }

    @Override
    public final int hashCode() {
        // Because isFromScan is always false here, the hash works out to sourceName.hashCode() *
        // 31 plus 0.
        int hashCode = this.sourceName.hashCode() * 31;
        int i = this.isFromScan ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The printed prefix is LensInfo, not the class name.
        return StringBuilders.appendFlagAndChar(new StringBuilder("LensInfo(sourceName=").append(this.sourceName).append(", isFromScan="), this.isFromScan, ')');
    }
}
