/*
 * Reacts to scroll-state changes by tracking the list's center. Once scrolling goes idle, it finds
 * the view a CenterSnapHelper picks and passes that view's distance from the center through
 * offsetCalculator to z1. It then hands the view to the optional listener.
 */
package com.belrorix.camerakit.internal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SnapToCenterScrollListener(
    private val listener: ViewScrollHandler?
) : RecyclerView.OnScrollListener() {

    private var lastExtent: Int = 0
    private var centerPosition: Int = 0
    private var snapHelper: CenterSnapHelper = CenterSnapHelper(0)
    private var offsetCalculator: ExtensionRegistryHolder = IndexOnlyFunction

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val lm = (recyclerView.layoutManager as LinearLayoutManager).also {
            // When C2() returns 0 the left and right edges are used, otherwise top and bottom. The
            // same split later chooses which z1 argument receives the offset.
            val extent = if (it.C2() == 0) {
                recyclerView.left + recyclerView.right
            } else {
                recyclerView.top + recyclerView.bottom
            }
            // the center is only recomputed when the list bounds change
            if (centerPosition == 0 || extent != lastExtent) {
                lastExtent = extent
                val center = if (it.C2() == 0) {
                    // For example, left 0 and right 1081 give rint(540.5) = 540, since rint rounds
                    // halves to even. A new CenterSnapHelper is built only when the center
                    // changes.
                    Math.rint((recyclerView.left + recyclerView.right) / 2.0).toInt()
                } else {
                    Math.rint((recyclerView.top + recyclerView.bottom) / 2.0).toInt()
                }
                if (center != centerPosition) {
                    centerPosition = center
                    snapHelper = CenterSnapHelper(center)
                }
            }
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            snapHelper.findSnapView(lm)?.let { snappedView ->
                val viewCenter: Int
                if (lm.C2() == 0) {
                    // viewCenter is the snapped view's signed distance from the list center. For
                    // example, a view spanning 400 to 600 against center 540 gives -40.
                    viewCenter = Math.rint(
                        (snappedView.left + snappedView.right) / 2.0 - centerPosition
                    ).toInt()
                    val offset = (offsetCalculator.map(snappedView, viewCenter) as Number).toInt()
                    recyclerView.z1(offset, 0)
                } else {
                    viewCenter = Math.rint(
                        (snappedView.top + snappedView .bottom) / 2.0 - centerPosition
                    ).toInt()
                    val offset = (offsetCalculator.map(snappedView, viewCenter) as Number).toInt()
                    recyclerView.z1(0, offset)
                }
                listener?.invoke(snappedView)
            }
        }
    }
}
