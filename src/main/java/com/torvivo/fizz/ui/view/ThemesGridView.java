package com.torvivo.fizz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that dynamically sizes itself.
 */
public class ThemesGridView extends GridView {

    boolean expanded = false;

    public ThemesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always two columns, whatever the layout declares.
        setNumColumns(2);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Expanded GridView is one that measures itself fully.
     * It will not be scrollable but rather grow vertically to fit on all its items.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // MEASURED_SIZE_MASK with AT_MOST is the largest height a spec can carry, so every row
            // gets measured.
            int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // The measured height is stored in the layout params, which requires the view to have
            // them.
            params.height = getMeasuredHeight();
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
