/*
 * Value type pairing a CameraContext with a set of applicable contexts. It has two shared presets:
 * DEFAULT, which pairs NONE with an empty set, and MIXED_FACING, which pairs MIXED_FACING with
 * ApplicableContext.ALL. equals and hashCode use both fields, and both fields are null-checked at
 * construction.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class LensContext {
    public static final LensContext DEFAULT = new LensContext(CameraContext.NONE, EmptySet.INSTANCE);
    public static final LensContext MIXED_FACING = new LensContext(CameraContext.MIXED_FACING, ApplicableContext.ALL);
    public final CameraContext cameraContext;
    public final Set applicableContexts;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensContext)) {
            return false;
        } else {
            LensContext that = (LensContext) other;
            // cameraContext is compared by identity, while applicableContexts is compared by
            // equality, so two different Set instances with equal contents still match.
            if (this.cameraContext != that.cameraContext) {
                return false;
            } else if (!Intrinsics2.areEqual(this.applicableContexts, that.applicableContexts)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31, consistent with equals.
        int result = this.cameraContext.hashCode() * 31;
        return this.applicableContexts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LensContext(cameraContext=" + this.cameraContext + ", applicableContexts=" + this.applicableContexts + ")";
    }

    public LensContext(CameraContext cameraContext, Set applicableContexts) {
        Intrinsics2.checkNotNullParameter(cameraContext, "cameraContext");
        Intrinsics2.checkNotNullParameter(applicableContexts, "applicableContexts");
        this.cameraContext = cameraContext;
        this.applicableContexts = applicableContexts;
    }

    /**
     * Copies a context with a new set while keeping its cameraContext. The constructor rejects a
     * null set.
     */
    public static LensContext copyWithApplicableContexts(LensContext context, Set applicableContexts) {
        CameraContext cameraContext = context.cameraContext;
        Intrinsics2.checkNotNullParameter(cameraContext, "cameraContext");
        return new LensContext(cameraContext, applicableContexts);
    }
}
