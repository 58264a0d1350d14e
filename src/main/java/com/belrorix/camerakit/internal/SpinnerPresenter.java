/*
 * Drives a SpinnerView through loading states. showWaiting starts a slow eased spin, setProgress
 * switches to a steady one-second spin and shows a percentage, finish hides the spinner until
 * reset, and reset returns to UNDEFINED. pause only stops the animation and keeps the state.
 * resume sets the state to UNDEFINED first, so the guarded start methods run again for a previous
 * WAITING or PROGRESS state.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class SpinnerPresenter implements PlaybackController {

    public final SpinnerView view;
    /**
     * Current phase; starts as UNDEFINED and stops each start method from restarting an animation
     * that is already in that phase.
     */
    public LoadingState state;

    @Override
    public final void setProgress(float percentage) {
        // The animation restarts only when entering PROGRESS; repeated calls only update the
        // number.
        if (state != LoadingState.PROGRESS) {
            view.setVisibility(View.VISIBLE);
            view.clearAnimation();
            // The turn starts from the current rotation, so the spinner continues from where it
            // stands.
            float prevDegree = view.getRotation();
            LinearInterpolator easing = new LinearInterpolator();
            Animation animation = new RotateAnimation(prevDegree, 360 + prevDegree, 1, 0.5f, 1, 0.5f);
            animation.setDuration(1000);
            animation.setInterpolator(easing);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setFillAfter(true);
            view.startAnimation(animation);
            state = LoadingState.PROGRESS;
        }
        // A negative value only starts the spin and leaves the shown number as it is; example:
        // 0.5f shows 50.
        if (percentage >= 0.0f) {
            int progress = (int) (percentage * 100);
            view.setProgress(progress);
        }
    }

    // A rotating spinner
    public SpinnerPresenter(SpinnerView view) {
        this.view = view;
        state = LoadingState.UNDEFINED;
    }

    // From PlaybackController
    @Override
    public final void finish() {
        // Once DONE, finish does nothing more; only reset leaves DONE.
        if (state == LoadingState.DONE) {
            return;
        }
        view.clearProgress();
        view.clearAnimation();
        view.setVisibility(View.GONE);
        state = LoadingState.DONE;
    }

    // From PlaybackController
    @Override
    public final void resume() {
        // Only states ordered before DONE are replayed; WAITING and PROGRESS restart their
        // animation, and any other such state just stays UNDEFINED.
        if (state.compareTo(LoadingState.DONE) < 0) {
            LoadingState prevState = state;
            state = LoadingState.UNDEFINED;
            switch (prevState) {
                case WAITING:
                    showWaiting();
                    break;
                case PROGRESS:
                    // Passing -1 restarts the progress spin without changing the last shown
                    // percentage.
                    setProgress(-1.0f);
                default:
                    return;
            }
        }
    }

    // From PlaybackController
    @Override
    public final void pause() {
        if (state.compareTo(LoadingState.DONE) < 0) {
            // The state is kept so that resume can restart the same animation.
            view.clearAnimation();
        }
    }

    // From PlaybackController
    @Override
    public final void showWaiting() {
        if (state != LoadingState.WAITING) {
            view.setVisibility(View.VISIBLE);
            view.clearProgress();
            view.setProgress(1);
            view.clearAnimation();
            AccelerateDecelerateInterpolator easing = new AccelerateDecelerateInterpolator();
            // Turns from -45 to 675 degrees, 720 in all, which is two full turns every two seconds
            // after a 500 ms start offset.
            Animation animation = new RotateAnimation(-45.0f, 675.0f, 1, 0.5f, 1, 0.5f);
            animation.setDuration(2000L);
            animation.setInterpolator(easing);
            animation.setStartOffset(500L);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setFillAfter(true);
            view.startAnimation(animation);
            state = LoadingState.WAITING;
        }
    }

    // From PlaybackController
    @Override
    public final void reset() {
        // Any state but UNDEFINED, including DONE, stops the animation, hides the view and returns
        // to UNDEFINED; progress is not cleared here.
        switch (state) {
            case UNDEFINED:
                break;
            default:
                view.clearAnimation();
                view.setVisibility(View.GONE);
                state = LoadingState.UNDEFINED;
        }
    }
}
