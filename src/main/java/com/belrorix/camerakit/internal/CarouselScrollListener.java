/*
 * Keeps a carousel's selected index in step with scrolling. On each scroll callback it asks the
 * router to select the current index. When the scroll state changes, it first recomputes the list
 * position and, if that differs from the last one seen, stores the new position and a new
 * CarouselIndex built from it. lastPosition and currentIndex are mutable holders passed in by the
 * caller, so their values are shared with the caller.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {

    public final IntHolder lastPosition;

    public final EventRouter eventRouter;

    public final ObjectHolder currentIndex;

    public CarouselScrollListener(IntHolder lastPosition, EventRouter eventRouter, ObjectHolder currentIndex) {
        this.lastPosition = lastPosition;
        this.eventRouter = eventRouter;
        this.currentIndex = currentIndex;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        NullChecks2.checkNotNull(recyclerView, "recyclerView");
        EventRouter.selectIndex(this.eventRouter, (CarouselIndex) this.currentIndex.value, null, 2);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        NullChecks2.checkNotNull(recyclerView, "recyclerView");
        int position = this.lastPosition.value;
        EventRouter router = this.eventRouter;
        CarouselListView listView = router.carouselListView;
        // carouselListView must be set on the router before any scroll-state change; otherwise
        // throwUninitialized is called with its name.
        if (listView == null) {
            NullChecks2.throwUninitialized("carouselListView");
            throw null;
        }
        // If lastPosition holds 3 and the computed position is 5, the holder becomes 5 and
        // currentIndex becomes a CarouselIndex of 5. If both are 3, nothing is replaced and the
        // old index is selected again.
        if (position != (int) EventRouter.computePosition(router, listView)) {
            IntHolder holder = this.lastPosition;
            EventRouter currentRouter = this.eventRouter;
            CarouselListView currentListView = currentRouter.carouselListView;
            if (currentListView == null) {
                NullChecks2.throwUninitialized("carouselListView");
                throw null;
            }
            holder.value = (int) EventRouter.computePosition(currentRouter, currentListView);
            this.currentIndex.value = new CarouselIndex(this.lastPosition.value);
        }
        // Selection runs on every state change, whether or not the position moved.
        EventRouter.selectIndex(this.eventRouter, (CarouselIndex) this.currentIndex.value, null, 2);
    }
}
