/*
 * Base type and factory for carousel effects. Each animator is a function applied to a
 * RecyclerView; the factory methods build one with default sizes, scales and selectors.
 * createScrollListener hooks an animator to scrolling. The default selectors decide which item
 * views an animator acts on by comparing each view's tag with "IDLE_LENS_TAG".
 */
package com.belrorix.camerakit.support.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

abstract class CarouselAnimator : (RecyclerView) -> Unit {

    companion object Factory {

        /**
         * The default padding is 3.5 item spacings, rounded; for example, a spacing of 20 gives
         * 70. By default, only views not tagged as an idle lens are scaled.
         */
        fun newScaleCarousel(
            itemWidth: Int,
            itemSpacing: Int,
            padding: Int = (3.5f * itemSpacing).roundToInt(),
            minScale: Float = 0.9f,
            maxScale: Float = 1.2f,
            scaleSelector: (View) -> Boolean = NotIdleLensSelector
        ): CarouselAnimator {
            return CarouselScaleAnimator(
                itemWidth, itemSpacing, padding, minScale, maxScale, scaleSelector
            )
        }


        fun newAnimateCarousel(
            minScale: Float = 0.5f,
            maxScale: Float = 1.0f,
            minSpan: Float = 1.25f,
            maxSpan: Float = 1f,
            animateSelector: (View) -> Boolean = IdleLensSelector
        ): CarouselAnimator {
            return CarouselAnimateAnimator(
                minScale,
                maxScale,
                minSpan,
                maxSpan,
                animateSelector
            )
        }

        /**
         * Returns a listener that reruns this animator on every scroll step and again when
         * scrolling stops.
         */
        fun CarouselAnimator.createScrollListener(): RecyclerView.OnScrollListener {
            return CarouselScrollListener(this)
        }

        // Default selectors passed to the animators
        object NotIdleLensSelector : (View) -> Boolean {
            override fun invoke(itemView: View): Boolean {
                return itemView.tag != "IDLE_LENS_TAG"
            }
        }

        object IdleLensSelector : (View) -> Boolean {
            override fun invoke(itemView: View): Boolean {
                return itemView.tag == "IDLE_LENS_TAG"
            }
        }
    }
}
