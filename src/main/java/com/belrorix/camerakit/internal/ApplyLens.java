/*
 * Immutable value pairing a lens id with a render position, exposed as a packet whose content is
 * the lens id alone. Equality compares both fields, and the hash mixes the id's string value with
 * the position's hash.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyLens extends AbstractPacketSource {

    public final NonBlankString lensId;
    public final CountedBase renderPosition;

    public ApplyLens(
            NonBlankString nonBlankString,
            CountedBase position) {

        super(0);
        Intrinsics.checkNotNullParameter(nonBlankString, "lensId");
        this.lensId = nonBlankString;
        this.renderPosition = position;
    }

    @Override
    public final NonBlankString createPacket() {
        // The packet carries only the lens id, so the render position never travels with it.
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyLens)) {
            return false;
        }
        ApplyLens applyLens = (ApplyLens)obj;
        if (!Intrinsics.areEqual(this.lensId, applyLens.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renderPosition, applyLens.renderPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the hash of the id's value plus the position's hash; for example, id
        // hash 2 and position hash 5 give 67.
        return this.renderPosition.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Apply(lensId=" + this.lensId + ", renderPosition=" + this.renderPosition + ')';
    }
}
