/*
 * Value object pairing a required subview with an optional animator; equality, hashing and text
 * are all derived from both fields.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class VisibilityChange extends AbstractDefault {

    public final Subview subview;
    public final Animator animator;

    public VisibilityChange(Subview subview, Animator animator) {
        super(0);
        NullChecks2.checkNotNullParameter(subview, "subview");
        this.subview = subview;
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another VisibilityChange can be equal, and both subview and animator must match,
        // nulls included.
        if (!(obj instanceof VisibilityChange)) {
            return false;
        }
        VisibilityChange visibilityChange = (VisibilityChange) obj;
        if (!NullChecks2.areEqual(subview, visibilityChange.subview)) {
            return false;
        }
        if (!NullChecks2.areEqual(animator, visibilityChange.animator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = subview.hashCode();
        // Combines as 31 times the subview hash plus the animator hash, or 0 for a null animator;
        // e.g. hashes 5 and 2 give 157.
        int i = result * 31;
        Animator animator = this.animator;
        result = i + (animator == null ? 0 : animator.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text begins with "Visible", not with the class name.
        return "Visible(subview=" + subview + ", animator=" + animator + ')';
    }
}
