/*
 * Immutable hidden state holding an animation flag and the parent view insets. update returns a
 * copy with new insets, or this same object when they are unchanged.
 */
package com.belrorix.camerakit.internal;

public final class HiddenState extends AbstractFilterBase {
    public final boolean allowAnimation;
    public final Margins parentViewInsets;

    /**
     * Constructor with default arguments: bit 1 of i forces allowAnimation to true and bit 2
     * selects Margins.DEFAULT. For example, i = 3 gives (true, DEFAULT) whatever z is, while
     * without bit 2 the insets are null and the main constructor's check rejects them.
     */
    public HiddenState(boolean z, int i) {
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? Margins.DEFAULT : null);
    }

    @Override
    public final Object update(Object obj) {
        Margins margins = (Margins) obj;
        Intrinsics2.checkNotNullParameter(margins, "value");
        // Returns the same instance for equal insets, so no object is made for an unchanged value.
        return !Intrinsics2.areEqual(this.parentViewInsets, margins) ? new HiddenState(this.allowAnimation, margins) : this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenState)) {
            return false;
        }
        HiddenState hiddenState = (HiddenState) obj;
        return this.allowAnimation == hiddenState.allowAnimation && Intrinsics2.areEqual(this.parentViewInsets, hiddenState.parentViewInsets);
    }

    @Override
    public final int hashCode() {
        // Adds 31 when allowAnimation is set to the insets hash; equals compares both of these
        // fields.
        return this.parentViewInsets.hashCode() + ((this.allowAnimation ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "Hidden(allowAnimation=" + this.allowAnimation + ", parentViewInsets=" + this.parentViewInsets + ")";
    }

    public HiddenState(boolean z, Margins margins) {
        super(0);
        Intrinsics2.checkNotNullParameter(margins, "parentViewInsets");
        this.allowAnimation = z;
        this.parentViewInsets = margins;
    }
}
