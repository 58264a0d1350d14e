/*
 * Shows one inflated subview at a time inside a container of the host layout and animates the host
 * in and out. showSubview reuses the current child when the same subview is already shown;
 * otherwise it inflates and binds a new one. It then starts the show animation at once, or posts
 * the start when the host check fails. playHideAnimation shrinks and fades the host. Every
 * animation passes through setState, which tracks currentState and cancels the previous animator
 * before starting the next.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ViewTransitioner {
    public final ViewGroup view;
    /**
     * Resolved on first use through ViewGroupFinder with containerId, so the lookup happens after
     * construction.
     */
    public final LazyValue container;
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * Starts as an AnimationState built with null; setState compares each new state's class
     * against this one.
     */
    public AbstractDefault currentState = new AnimationState(null);

    public ViewTransitioner(HostLayout parent, int containerId) {
        NullChecks2.checkNotNullParameter(parent, "parent");
        this.view = parent;
        this.container = LazyFactory.createSynchronizedLazy(new ViewGroupFinder(this, containerId));
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * Called from the runnable posted in showSubview. The animator delegate is resolved only then,
     * so whatever it builds sees the host as it is at that later point.
     */
    public static final void startAnimatorAfterLayout(ViewTransitioner transitioner, Subview subview, ValueHolder7 animatorDelegate) {
        NullChecks2.checkNotNullParameter(transitioner, "this$0");
        NullChecks2.checkNotNullParameter(subview, "$subview");
        NullChecks2.checkNotNullParameter(animatorDelegate, "$animator$delegate");
        transitioner.setState(new VisibilityChange(subview, (Animator) animatorDelegate.getValue()));
    }

    public final void playHideAnimation() {
        ViewGroup viewVar = this.view;
        // The pivot is bottom center, so the view shrinks toward its bottom edge; for example, a
        // 200x100 view pivots at (100, 100).
        viewVar.setPivotX(((float) viewVar.getWidth()) / 2.0f);
        viewVar.setPivotY((float) viewVar.getHeight());
        // All three animators run together for 133 ms: scale goes from 1 to 0.5 on both axes, and
        // alpha goes from 1 to 0.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewVar, "scaleX", new float[]{1.0f, 0.5f});
        ofFloat.setDuration(133);
        ofFloat.setInterpolator(this.interpolator);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewVar, "scaleY", new float[]{1.0f, 0.5f});
        ofFloat2.setDuration(133);
        ofFloat2.setInterpolator(this.interpolator);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(viewVar, "alpha", new float[]{1.0f, 0.0f});
        ofFloat3.setDuration(133);
        ofFloat3.setInterpolator(this.interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2, ofFloat3});
        // The set gets a completion listener built from HideAnimationListener and is installed
        // through setState, which cancels the previous animator and starts this set.
        setState(new AnimationState(AnimatorUtils.addCompletionListener(animatorSet, new HideAnimationListener(this))));
    }

    public final void showSubview(Subview subview, Function3 function3) {
        View view;
        AbstractDefault state = this.currentState;
        VisibilityChange visibilityChange = null;
        if (state instanceof VisibilityChange) {
            visibilityChange = (VisibilityChange) state;
        }
        // A view is reused only when the current state is a VisibilityChange for an equal subview
        // and the container has at least one child; the first child is then reused without
        // inflating again.
        if (visibilityChange == null || (visibilityChange = !NullChecks2.areEqual(visibilityChange.subview, subview) ? null : visibilityChange) == null) {
            view = null;
        } else {
            ViewGroup value = (ViewGroup) this.container.getValue();
            if (!(value.getChildCount() > 0)) {
                value = null;
            }
            view = value != null ? value.getChildAt(0) : null;
        }
        if (view == null) {
            ((ViewGroup) this.container.getValue()).removeAllViews();
            // Inflating with attachToRoot false takes layout params from the container without
            // attaching; addView attaches the view after bind has run.
            view = LayoutInflater.from(this.view.getContext()).inflate(subview.layoutRes, (ViewGroup) this.container.getValue(), false);
            NullChecks2.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026outRes, container, false)");
            subview.bind(view);
            ViewGroup src = (ViewGroup) this.container.getValue();
            NullChecks2.checkNotNullExpressionValue(src, "container");
            src.addView(view);
        }
        // The callback runs on every call, for reused and freshly inflated views alike.
        function3.invoke(view);
        // The show animator is created lazily, so on the posted path it is built only inside the
        // runnable.
        LazyValue lazyAnimator = new LazyValue(new ConditionalResolver(this), null);
        ValueHolder7 animatorDelegate = lazyAnimator;
        ViewGroup host = this.view;
        // If z0_2.R(host) is true the show animation starts at once. Otherwise the host is made
        // fully transparent and the start is posted, so the host stays invisible until the
        // runnable runs.
        if (androidx.core.view.z0_2.R(host)) {
            setState(new VisibilityChange(subview, (Animator) lazyAnimator.getValue()));
        } else {
            host.setAlpha(0.0f);
            host.post(() -> startAnimatorAfterLayout(this, subview, animatorDelegate));
        }
        // 0 is View.VISIBLE, and it is set on both paths.
        this.view.setVisibility(0);
    }

    /**
     * Animators are touched only when the state class changes or the new state carries an
     * animator; a same-class state without an animator just replaces currentState. For example,
     * moving from the hide AnimationState to a VisibilityChange cancels the previous animator, if
     * any, and starts the new one, if any.
     */
    public final void setState(AbstractDefault newState) {
        AbstractDefault previousState = this.currentState;
        this.currentState = newState;
        if (!NullChecks2.areEqual(Reflection.getOrCreateKotlinClass(newState.getClass()), Reflection.getOrCreateKotlinClass(previousState.getClass())) || newState.animator() != null) {
            Animator a = previousState.animator();
            if (a != null) {
                a.cancel();
            }
            Animator a2 = newState.animator();
            if (a2 != null) {
                a2.start();
            }
        }
    }

    /**
     * Scale runs 0.75, 1.04, 0.98, 1.0 over 336 ms, an overshoot that settles at full size, while
     * alpha fades from 0 to 1 within the first 167 ms, all around the bottom-center pivot. The set
     * is returned unstarted.
     */
    public static final AnimatorSet createShowAnimator(ViewTransitioner transitioner) {
        ViewGroup viewVar = transitioner.view;
        viewVar.setPivotX(((float) viewVar.getWidth()) / 2.0f);
        viewVar.setPivotY((float) viewVar.getHeight());
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewVar, "scaleX", new float[]{0.75f, 1.04f, 0.98f, 1.0f});
        ofFloat.setDuration(336);
        ofFloat.setInterpolator(transitioner.interpolator);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewVar, "scaleY", new float[]{0.75f, 1.04f, 0.98f, 1.0f});
        ofFloat2.setDuration(336);
        ofFloat2.setInterpolator(transitioner.interpolator);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(viewVar, "alpha", new float[]{0.0f, 1.0f});
        ofFloat3.setDuration(167);
        ofFloat3.setInterpolator(transitioner.interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2, ofFloat3});
        return animatorSet;
    }
}
