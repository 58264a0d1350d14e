/*
 * Watches an animation on a `SnapButtonView` and chains a repeating progress animation onto it. At
 * start, it clears a full cycle fraction and zeroes the animated value. At end, if the cycle
 * fraction reached 1 while progress is below 1, it starts a new 0→1 animator and may also run the
 * center-fill animation. That animator writes the cycle fraction into the button on each frame and
 * counts repeats, so all shared state lives on the button.
 */
package com.belrorix.camerakit.support.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

internal class ProgressAnimatorListener(private val button: SnapButtonView) : AnimatorListenerAdapter() {
    /**
     * Holds the one progress animator this listener owns, so it can be cancelled before it is
     * replaced.
     */
    private var animator: ValueAnimator? = null

    override fun onAnimationStart(animation: Animator) {
        // A full cycle at start means the previous looping animator is stale, so it is stopped and
        // the fraction reset.
        if (SnapButtonView.cycleFraction(button) == 1f) {
            cancelRunningAnimator()
            SnapButtonView.setCycleFraction(button, 0f)
        }
        SnapButtonView.setAnimatedValue(button, 0f)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Chains only after a full cycle, and never once progress has reached 1.
        if (SnapButtonView.cycleFraction(button) == 1f && button.progress != 1f) {
            cancelRunningAnimator()
            animator = createAnimator().apply {
                start()
            }
            // The center fill is reset before its animator starts, so it always expands from its
            // reset state.
            if (button.centerFill) {
                SnapButtonView.resetCenterFill(button)
                val centerFillAnimator = SnapButtonView.centerFillAnimator(button)
                centerFillAnimator.duration = button.centerFillExpandDuration
                centerFillAnimator.start()
            }
        }
    }

    private fun cancelRunningAnimator() {
        animator?.let {
            if (it.isRunning) it.cancel()
        }
    }

    private fun createAnimator(): ValueAnimator {
        // Uses the button's duration and repeat count, and its updates drive the cycle fraction.
        val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = ProgressInterpolator.interpolator()
            duration = button.progressDuration
            repeatCount = button.progressCycleRepeatCount
            addUpdateListener {
                updateProgress(button, it)
            }
            addListener(ProgressCycleListener(button))
        }
        return progressAnimator
    }

    private class ProgressCycleListener(private val button: SnapButtonView) : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            // Each repeat increments the button's cycle count and redraws.
            SnapButtonView.setCycleCount(button, SnapButtonView.cycleCount(button) + 1)
            button.invalidate()
        }

        override fun onAnimationStart(animation: Animator) {
            // The cycle count restarts at 0 whenever a new progress animator starts.
            SnapButtonView.setCycleCount(button, 0)
        }
    }

    private companion object {
        /**
         * Copies the animated fraction into the button and invalidates it, so each frame is
         * redrawn.
         */
        fun updateProgress(view: SnapButtonView, it: ValueAnimator) {
            (it.animatedValue as Float).let { value ->
                SnapButtonView.setCycleFraction(view, value)
            }
            view.invalidate()
        }
    }
}
