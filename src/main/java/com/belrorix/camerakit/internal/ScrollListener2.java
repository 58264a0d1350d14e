/*
 * RecyclerView scroll listener that keeps the session's scrolling flag in step with the scroll
 * state and forwards each scroll to the session.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener2 extends RecyclerView.OnScrollListener {

  public final CameraSession owner;

  public ScrollListener2(CameraSession owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    Intrinsics2.checkNotNullParameter(recyclerView, "recyclerView");
    // Any state other than 0, the idle state, counts as scrolling, so both dragging and settling
    // set the flag.
    this.owner.scrolling = newState != 0;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics2.checkNotNullParameter(recyclerView, "recyclerView");
    CameraSession session = this.owner;
    int scrollStep = CameraSession.SCROLL_STEP;
    // The dx and dy deltas are not passed on; the session handles the scroll by itself.
    session.handleScroll();
  }
}
