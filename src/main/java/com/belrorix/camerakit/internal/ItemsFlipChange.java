/*
 * Carousel change that carries a model and an optional animator. Equality and hashing cover both
 * fields, and toString appends .ItemsFlip to the base class text.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class ItemsFlipChange extends CarouselChange {

    public final CarouselModelData model;
    /**
     * May be null: the constructor checks only the model, and hashCode counts a null animator as
     * 0.
     */
    public final Animator animator;

    public ItemsFlipChange(
            CarouselModelData carouselModelData,
            AnimatorSet animatorSet) {

        super(0);
        NullChecks2.checkNotNullParameter(carouselModelData, "model");
        this.model = carouselModelData;
        // The set is kept as a plain Animator, which is the type getAnimator returns.
        this.animator = animatorSet;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final CarouselModelData getModel() {
        return this.model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsFlipChange)) {
            return false;
        }
        ItemsFlipChange itemsFlipChange = (ItemsFlipChange)obj;
        if (!NullChecks2.areEqual(this.model, itemsFlipChange.model)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.animator, itemsFlipChange.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, model hash 3 with no animator gives 93.
        int hashCode = this.model.hashCode() * 31;
        Animator currentAnimator = this.animator;
        return hashCode + (currentAnimator == null ? 0 : currentAnimator.hashCode());
    }

    @Override
    public final String toString() {
        // The text is whatever CarouselChange prints, followed by .ItemsFlip.
        return StringBuilderFormat.concat(new StringBuilder(), super.toString(), ".ItemsFlip");
    }
}
