/*
 * Horizontal RecyclerView that installs its own linear layout manager, spacing decoration and
 * corner decoration once inflated. It can scroll an item to an offset derived from its width.
 * centerItem posts that work so it runs after layout, when the width is known.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteredRecyclerView extends RecyclerView {
    /**
     * Orientation 0 is horizontal, and false means the layout is not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 0, false);
    public int itemSpacing;
    public int horizontalPadding;

    public final void centerItem(final int position) {
        // Posting defers the call to the view's message queue. Run earlier, before layout,
        // getWidth could still be zero.
        post(new Runnable() {
            @Override
            public void run() {
                applyCenterOffset(CenteredRecyclerView.this, position);
            }

        });
    }

    public static final void applyCenterOffset(CenteredRecyclerView view, int position) {
        NullChecks2.checkNotNullParameter(view, "this$0");

        // Example: width 1080 and padding 40 give 520.0. Adding 0.5 and truncating rounds this to
        // 520, and with spacing 8 the offset is 520 - 16 = 504.
        float availableWidth = (view.getWidth() - view.horizontalPadding) / 2.0f;
        int offset = (int)(availableWidth + 0.5f) - 2 * view.itemSpacing;
        view.layoutManager.P2(position, offset);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // With no item animator, item changes appear without animation.
        setLayoutManager(layoutManager);
        setItemAnimator(null);

        // Both dimensions are read here because applyCenterOffset depends on them; before
        // inflation finishes they are still 0.
        itemSpacing = getResources().getDimensionPixelSize(LensResources.dimen.item_spacing);
        horizontalPadding = getResources().getDimensionPixelSize(LensResources.dimen.horizontal_padding);

        j(new ItemSpacingDecoration(itemSpacing));

        Context context = getContext();
        NullChecks2.checkNotNullExpressionValue(context, "context");
        j(new CornerRadiusDecoration(context.getResources().getDimension(LensResources.dimen.corner_radius)));
    }

    public CenteredRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks2.checkNotNullParameter(context, "context");
    }
}
