/*
 * Animator state that wraps an optional Animator. Equality, hash code and string form all depend
 * on that animator alone.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class HiddenAnimation extends AnimatorState {
    public final Animator animator;

    public HiddenAnimation() {
        // The no-argument form holds a null animator.
        this(null);
    }

    public HiddenAnimation(Animator animator) {
        super(0);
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
        if (!(obj instanceof HiddenAnimation)) {
            return false;
        }
        HiddenAnimation other = (HiddenAnimation) obj;
        if (!Intrinsics2.areEqual(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Animator animator2 = this.animator;
        // A null animator hashes to 0, so all instances without an animator share one hash.
        if (animator2 == null) {
            return 0;
        }
        return animator2.hashCode();
    }

    @Override
    public final String toString() {
        return "Hidden(animator=" + this.animator + ")";
    }
}
