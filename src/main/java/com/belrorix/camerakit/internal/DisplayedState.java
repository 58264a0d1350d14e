/*
 * Animator state for a displayed hint. It holds the hint text and an optional Animator, which
 * getAnimator returns. Two states are equal only when both the hint and the animator match.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

/**
 * 展示
 */
public final class DisplayedState extends AnimatorState {

    public final String hint;
    public final Animator animator;

    public DisplayedState(String hint, Animator animator) {
        super(0);
        Intrinsics2.checkNotNullParameter(hint, "hint");
        this.hint = hint;
        // The animator is not checked and may be null; hashCode and toString both allow for that.
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DisplayedState)) {
            return false;
        }

        if (!Intrinsics2.areEqual(this.hint, ((DisplayedState) obj).hint)) {
            return false;
        }

        if (!Intrinsics2.areEqual(animator, ((DisplayedState) obj).animator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31: a hint hashing to 5 with a null
        // animator gives 5*31+0 = 155.
        int hashCode = this.hint.hashCode() * 31;
        Animator animatorValue = this.animator;
        return hashCode + (animatorValue == null ? 0 : animatorValue.hashCode());
    }

    @Override
    public final String toString() {
        return "Displayed(hint=" + this.hint + ", animator=" + this.animator + ")";
    }
}
