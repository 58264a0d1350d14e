/*
 * Given a view, finds its position in the recycler view. If the view is non-null, has a position,
 * and the layout manager allows scrolling, it moves accessibility focus to that position and
 * dispatches a SCROLL session event. It always returns Unit.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewScrollHandler extends LambdaBase implements Function3 {
    public final SnapRecyclerView recyclerView;

    public ViewScrollHandler(SnapRecyclerView snapRecyclerView) {
        super(1);
        recyclerView = snapRecyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            SnapRecyclerView snapRecyclerView = recyclerView;
            int position = snapRecyclerView.getPosition(view);
            // A position of -1 means the view has none, so neither focus nor event is sent.
            if (position != -1 && snapRecyclerView.layoutManager.canScroll) {
                ScrollType type = ScrollType.SCROLL;
                snapRecyclerView.updateAccessibilityFocus(position);
                snapRecyclerView.events.dispatch(new SessionEvent(position, type));
            }
        }
        return Unit.INSTANCE;
    }
}
