/*
 * Keeps a carousel animator in step with scrolling. It runs the animator on each scroll step and
 * once more when the state becomes 0, SCROLL_STATE_IDLE.
 */
package com.belrorix.camerakit.support.widget

import androidx.recyclerview.widget.RecyclerView

internal class CarouselScrollListener(private val animator: CarouselAnimator) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        //when scrolling has stopped
        if (newState == 0) {
            animator.invoke(recyclerView)
        }
    }

    //re-apply the animation while scrolling
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        animator.invoke(recyclerView)
    }
}
