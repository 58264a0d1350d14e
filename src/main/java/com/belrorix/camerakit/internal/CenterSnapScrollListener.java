/*
 * Turns horizontal scroll callbacks from a RecyclerView into entered and exited events for the
 * item that sits at a snap point. The snap point is half the owner's offset plus the list's
 * horizontal center, and it is stored in snapRange with the owner's fraction. onScrollStateChanged
 * fills in the layout manager and the center, so until it has run, onScrolled finds no item and
 * only exits can be reported. lastPosition remembers the item last entered, and lastEmitted
 * suppresses an event equal to the one sent before.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapScrollListener extends RecyclerView.OnScrollListener {
    public int centerX;
    public BoundaryEvent lastEmitted;
    public Integer lastPosition;
    public LinearLayoutManager layoutManager;
    public SnapRange snapRange;
    public final RecyclerViewScrollObserver owner;

    public CenterSnapScrollListener(RecyclerViewScrollObserver recyclerViewScrollObserver) {
        this.owner = recyclerViewScrollObserver;
        // centerX is still 0 here, so the snap point starts as half the owner's offset alone until
        // onScrollStateChanged measures the real center.
        this.snapRange = new SnapRange(RecyclerViewScrollObserver.getOffset(this.owner) / 2.0f + this.centerX, RecyclerViewScrollObserver.getFraction(this.owner));
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int center;
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The manager is looked up once and kept; any manager that is not a LinearLayoutManager
        // leaves the field null, and onScrolled then never finds an item.
        if (this.layoutManager == null) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (!(manager instanceof LinearLayoutManager)) {
                manager = null;
            }
            this.layoutManager = (LinearLayoutManager) manager;
        }
        // The center is measured only while centerX is 0. For left 0 and right 1080 it becomes
        // 540, and the snap point moves to offset/2 + 540; a measured center of 0 leaves
        // everything unchanged, so the next state change tries again.
        if (this.centerX == 0 && this.centerX != (center = (recyclerView.getLeft() + recyclerView.getRight()) / 2)) {
            this.centerX = center;
            this.snapRange = new SnapRange(this.owner.offset / 2.0f + ((float) this.centerX), this.owner.fraction);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BoundaryEvent event;
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "rv");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        View view = null;
        if (linearLayoutManager != null) {
            SnapRange range = this.snapRange;
            int first = linearLayoutManager.o2();
            int position = first + 1;
            int last = first + 2;
            // Look at the next two items for one whose left half contains the snap point far enough in.
            while (true) {
                // The loop checks at most two positions and stops early at the first position that
                // has no view.
                if (position > last) {
                    break;
                }
                View child = linearLayoutManager.U(position);
                if (child == null) {
                    break;
                }
                int left = child.getLeft();
                float middle = ((float) (left + child.getRight())) / 2.0f;
                float halfWidth = middle - ((float) child.getLeft());
                // Example: a child spanning 100 to 300 has middle 200 and half width 100; a snap
                // center of 180 gives (180 - 100) / 100 = 0.8, which matches when the fraction is
                // at most 0.8. A zero-width child can never match, because left equals middle.
                if ((((float) range.center) > ((float) child.getLeft()) && ((float) range.center) < middle) && (((float) range.center) - ((float) child.getLeft())) / halfWidth >= range.fraction) {
                    view = child;
                    break;
                }
                position++;
            }
        }
        // A dx of zero counts as LEFT.
        Side side = dx > 0 ? Side.RIGHT : Side.LEFT;
        Integer previous = this.lastPosition;
        if (view != null) {
            int i0 = recyclerView.i0(view);
            this.lastPosition = i0;
            event = new BoundaryEnteredEvent(i0, side);
        } else if (previous == null) {
            return;
        } else {
            this.lastPosition = null;
            // The exit event carries the position that was entered earlier, not a current one.
            event = new ViewBoundaryExitedEvent(previous.intValue(), side);
        }
        BoundaryEvent candidate = event;
        boolean changed = !KotlinIntrinsics.areEqual(this.lastEmitted, candidate);
        // While the owner's cancelled flag is set, nothing is sent and lastEmitted keeps its old
        // value, although lastPosition has already been updated.
        if (changed && !this.owner.cancelled.get()) {
            this.owner.observer.onEvent(candidate);
            this.lastEmitted = candidate;
        }
    }
}
