/*
 * Animator listener that pushes the Signal singleton into the host's animationEnds consumer when
 * an animation ends. Every other callback keeps the adapter's empty default.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.host.animationEnds.accept(Signal.INSTANCE);
    }

    public AnimatorEndListener(AnimationHost host) {
        super();
        this.host = host;
    }
    public final AnimationHost host;
}
