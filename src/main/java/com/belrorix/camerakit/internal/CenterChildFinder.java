package com.belrorix.camerakit.internal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Holds the fixed coordinate that findCenterView compares child midpoints against, in pixels along
 * the layout axis.
 */
public final class CenterChildFinder {
    public final int center;
    public CenterChildFinder(int center) {
        this.center = center;
    }
    // Walks the visible children and returns the one whose middle lies closest to the center coordinate.
    public final View findCenterView(LinearLayoutManager linearLayoutManager) {
        View view = null;
        boolean searching = true;
        int bestDistance = 0;
        for (int position = linearLayoutManager.findFirstVisibleItemPosition(); position <= linearLayoutManager.findLastVisibleItemPosition() && searching; position++) {
            View child = linearLayoutManager.findViewByPosition(position);
            if (child == null) break;

            // A getOrientation() value of 0 compares the left and right edges; any other value compares the
            // top and bottom edges.
            final boolean horizontal = linearLayoutManager.getOrientation() == 0;
            final int left = horizontal ? child.getLeft() : child.getTop();
            final int right = horizontal ? child.getRight() : child.getBottom();
            // The midpoint is rounded half to even. Edges 10 and 21 give 15.5, which rounds to 16,
            // so a center of 20 gives a distance of 4.
            final int distance = (int) Math.abs(this.center - Math.rint((left + right) / 2.0));
            // Distances are expected to fall and then rise. The first increase after the starting
            // position ends the search. On equal distances the later child wins. Returns null if
            // no child is found.
            if (distance > bestDistance && position != linearLayoutManager.findFirstVisibleItemPosition()) {
                searching = false;
            } else {
                view = child;
                bestDistance = distance;
            }
        }
        return view;
    }

}
