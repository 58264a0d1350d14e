/*
 * Two view animation helpers: one builds an alpha animator with a set duration, and the other
 * attaches a completion callback to any animator and returns that same animator for chaining.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public abstract class AnimatorUtils {
    public static final ObjectAnimator createAlphaAnimator(View view, float fl, long durationMillis) {
        NullChecks2.checkParameterNotNull(view, "target");
        // With a single value, ofFloat animates from the view's current alpha to fl; for example,
        // fl 0 and 300 fade the view out over 300 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", new float[]{fl}).setDuration(durationMillis);
        NullChecks2.checkExpressionNotNull(oa, "ofFloat(target, \"alpha\",\u2026   .setDuration(duration)");
        return oa;
    }

    public static final Animator addCompletionListener(final Animator animator, final NetworkReachabilityProvider onComplete) {
        animator.addListener(new CallbackAdapter(new CompletionCallback(onComplete), null, 13));
        return animator;
    }
}
