/*
 * Horizontal LinearLayoutManager that can switch scrolling off and scales drag scrolling by a
 * speed factor. It also acts as an item touch listener only to track whether a finger is down.
 * touchActive is set on press and cleared on release or cancel, and scrollHorizontallyBy applies
 * the factor only while it is set.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollEnabledLayoutManager extends LinearLayoutManager implements RecyclerView.OnItemTouchListener {
    public final Context context;
    public SpeedFactor speedFactor;
    public boolean touchActive;
    public boolean flingPending;
    public boolean scrollEnabled;

    public ScrollEnabledLayoutManager(Context context) {
        // Orientation 0 is HORIZONTAL, and false keeps the layout unreversed.
        super(context, 0, false);
        this.context = context;
        this.scrollEnabled = true;
        this.speedFactor = UnitScaleProvider.INSTANCE;
    }

    @Override
    public boolean canScrollHorizontally() {
        // With scrollEnabled false, the RecyclerView gets no horizontal scrolling at all.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (touchActive) {
            // The drag distance is scaled and truncated toward zero: 7 pixels at a factor of 0.5
            // give 3.
            i = (int) (((float) i) * speedFactor.value());
        }
        return super.scrollHorizontallyBy(i, recycler, state);
    }

    @Override
    public void scrollToPosition(int i) {
        // Offset 0 places the target item at the start edge, instead of scrolling by the smallest
        // amount.
        scrollToPositionWithOffset(i, 0);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        NullChecks2.checkNotNullParameter(recyclerView, "recyclerView");
        NullChecks2.checkNotNullParameter(state, "state");
        Context context = this.context;
        RecyclerView.SmoothScroller smoothScroller = new CarouselSmoothScroller(context, this, this);
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        NullChecks2.checkNotNullParameter(rv, "");
        NullChecks2.checkNotNullParameter(e, "");
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        NullChecks2.checkNotNullParameter(rv, "");
        NullChecks2.checkNotNullParameter(e, "");
        int action = e.getAction();
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Returning false never takes the
        // touch away from the RecyclerView.
        if (action != 0) {
            if (action == 1 || action == 3) {
                touchActive = false;
            }
        } else {
            touchActive = true;
        }
        return false;
    }
}
