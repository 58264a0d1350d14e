/*
 * Shifts and scales carousel items by their distance from the horizontal center, so the centered
 * item grows toward maxScale and its neighbours move outward. applyTransform walks every attached
 * child on each call. It sets the translation first, then chooses the scale from the translated
 * bounds. Only the views passed by scaleSelector are scaled; every view is translated.
 */
package com.belrorix.camerakit.support.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CarouselScaleAnimator(
    private val itemWidth: Int,
    private val itemSpacing: Int,
    private val padding: Int,
    private val minScale: Float,
    private val maxScale: Float,
    private val scaleSelector: (View) -> Boolean,
) : CarouselAnimator() {


    private val itemSpan = itemSpacing + itemWidth
    private val scaledItemSpan = maxScale * itemWidth + padding
    /**
     * This is half the extra width of the enlarged center slot. For example, width 100, spacing
     * 20, padding 70 and maxScale 1.2 give itemSpan 120, scaledItemSpan 190 and an offset of 35.
     */
    private val translateOffset = (scaledItemSpan -itemSpan ) / 2f
    @SuppressLint("SuspiciousIndentation")

    fun applyTransform(carousel: RecyclerView) {
        val centerX = carousel.width / 2F
        val centerRight = scaledItemSpan/ 2F + centerX
        val centerLeft = centerX - scaledItemSpan / 2F
        for (i in 0 until carousel.childCount) {
            val itemView = carousel.getChildAt(i)
            val isSelected = scaleSelector(itemView)
            val itemCenter = itemView.left - itemSpacing / 2f + itemSpan / 2f

            val scaleFraction = when {
                // Gives the item's signed position relative to the center. It runs from -1 to 1
                // within one span and is unbounded beyond that. For example, centerX 500 and
                // itemCenter 440 give -0.5, so translationX is -17.5.
                itemCenter < centerX -> -1 + (itemCenter - (centerX - itemSpan)) / itemSpan
                itemCenter > centerX -> 1 - (centerX + itemSpan - itemCenter) / itemSpan
                else -> 0f
            }

            itemView.translationX = translateOffset * scaleFraction

            val updatedItemLeft = itemView.left - itemSpacing / 2f + itemView.translationX
            val updatedItemRight = updatedItemLeft + itemSpan

            // Taken when the shifted item overlaps either edge of the center slot or lies inside
            // it. The scale then falls linearly from maxScale at the center; for example, fraction
            // 0.5 gives 0.9 + 0.3 × 0.5 = 1.05.
            if (updatedItemLeft < centerRight && centerRight < updatedItemRight ||
                updatedItemLeft < centerLeft && centerLeft < updatedItemRight ||
                updatedItemLeft >= centerLeft && updatedItemRight <= centerRight) {
                val scaleFraction = when {
                    itemCenter < centerX -> (itemCenter - (centerX - itemSpan)) / itemSpan
                    itemCenter > centerX -> (itemSpan + centerX - itemCenter) / itemSpan
                    else -> 1.0f
                }
                if (isSelected)  {
                    val scale = minScale + (maxScale - minScale) * scaleFraction
                    itemView.scaleX = scale
                    itemView.scaleY = scale
                }
            } else {
                // Items clear of the center slot get a fixed outward shift of translateOffset,
                // which replaces the unbounded value set above.
                if (updatedItemLeft >= centerRight) {
                    itemView.translationX = translateOffset
                } else if (updatedItemRight <= centerLeft) {
                    itemView.translationX = -translateOffset
                }
                if (isSelected) {
                    itemView.scaleX = minScale
                    itemView.scaleY = minScale
                }
            }
        }
    }
    override fun invoke(carousel: RecyclerView) {
        applyTransform(carousel)
    }
}
