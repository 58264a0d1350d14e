/*
 * Filter state carrying the parent view's insets. update returns the same instance for equal
 * insets and a new one otherwise.
 */
package com.belrorix.camerakit.internal;

public final class VisibleState2 extends AbstractFilterBase {

    public final Margins insets;

    public VisibleState2(Margins parentViewInsets) {
        super(0);
        NullChecks2.checkNotNullParameter(parentViewInsets, "parentViewInsets");
        insets = parentViewInsets;
    }

    @Override // com.belrorix.camerakit.internal.AbstractFilterBase
    public final Object update(Object obj) {
        Margins insets1 = (Margins) obj;
        NullChecks2.checkNotNullParameter(insets1, "value");
        return (NullChecks2.areEqual(insets, insets1)) ? (AbstractFilterBase) this : new VisibleState2(insets1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState2)) {
            return false;
        }
        VisibleState2 visibleState2 = (VisibleState2) obj;
        return NullChecks2.areEqual(this.insets, visibleState2.insets);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null insets, so this call cannot throw NullPointerException.
        return this.insets.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(parentViewInsets=" + insets + ")";
    }
}
