/*
 * Immutable state holding lens log entries and the parent view's insets. copyWith swaps in new
 * insets and returns the same instance when they are equal, so unchanged insets allocate nothing
 * and keep the same reference.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensLogs extends InsetsAwareState {

    public final List logs;
    public final Margins parentViewInsets;

    public LensLogs(List list, Margins margins) {
        super(0);
        NullChecks2.checkNotNullParameter(margins, "parentViewInsets");
        this.logs = list;
        this.parentViewInsets = margins;
    }

    @Override // com.belrorix.camerakit.internal.InsetsAwareState
    public final Object copyWith(Object obj) {
        // The argument must be a Margins; any other type fails this cast with ClassCastException.
        Margins margins = (Margins) obj;
        NullChecks2.checkNotNullParameter(margins, "value");
        // A new LensLogs is built only when the insets differ, and it reuses the same logs list.
        if (!NullChecks2.areEqual(this.parentViewInsets, margins)) {
            List list = this.logs;
            NullChecks2.checkNotNullParameter(list, "logs");
            return new LensLogs(list, margins);
        }
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensLogs)) {
            return false;
        }
        LensLogs lensLogs = (LensLogs) obj;
        if (!NullChecks2.areEqual(this.logs, lensLogs.logs)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.parentViewInsets, lensLogs.parentViewInsets)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, logs hash 2 and insets hash 7 give 69.
        return this.parentViewInsets.hashCode() + (this.logs.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LensLogs(logs=" + this.logs + ", parentViewInsets=" + this.parentViewInsets + ')';
    }
}
