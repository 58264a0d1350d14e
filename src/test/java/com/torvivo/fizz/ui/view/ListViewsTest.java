/*
 * Drives two custom list views inside a bare Activity. A drag on ClipsListView, made of synthetic
 * touch events, should swap the first two clips and notify the reorder listener once. An expanded
 * ThemesGridView should measure to the full height of its content, past a 100 px limit.
 */
package com.torvivo.fizz.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.torvivo.fizz.main.adapter.ClipsAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import model.Clip;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh, fully set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void touch(View view, int action, float y) {
        // Arguments are downTime 0, eventTime now, the action, x = 10, y and no meta state; x
        // stays inside the rows' width.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragPastTheNextRowReordersTheClips() throws Exception {
        final ArrayList<Clip> clips = new ArrayList<>();
        // Three clips with ids 1 to 3, each built from JSON with an id and an empty audio_option.
        for (int id = 1; id <= 3; id++) clips.add(new Clip(new JSONObject().put("id", id).put("audio_option", "")));
        Clip first = clips.get(0), second = clips.get(1);
        final ArrayList<ArrayList<Clip>> reordered = new ArrayList<>();

        ClipsListView list = new ClipsListView(activity, Robolectric.buildAttributeSet().build());
        ClipsAdapter adapter = new ClipsAdapter(activity, clips);
        list.setClipsList(clips);
        list.setAdapter(adapter);
        list.setClipListViewReorderListener(reordered::add);
        activity.setContentView(list);
        // idle lets the layout pass run, so the rows exist and have a height.
        shadowOf(Looper.getMainLooper()).idle();

        // With row height h, the touch goes down at h/2, the middle of row 0, and moves to 1.5h +
        // 5, 5 px past the middle of row 1. For h = 100 that is 50 to 155, so the drag crosses
        // into the next row.
        int rowHeight = list.getChildAt(0).getHeight();
        list.startDrag(0);
        touch(list, MotionEvent.ACTION_DOWN, rowHeight / 2f);
        touch(list, MotionEvent.ACTION_MOVE, rowHeight * 1.5f + 5);
        touch(list, MotionEvent.ACTION_UP, rowHeight * 1.5f + 5);
        // Running a second of main-looper time lets any delayed work from the drop finish before
        // the adapter is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Clips 1 and 2 have swapped places, and the listener has been told exactly once for the
        // single drop.
        assertEquals(Arrays.asList(second, first), Arrays.asList(adapter.getItem(0), adapter.getItem(1)));
        assertEquals(1, reordered.size());
    }

    @Test
    public void expandedGridGrowsToItsContent() {
        ArrayList<String> themes = new ArrayList<>();
        for (int i = 0; i < 10; i++) themes.add("Theme " + i);
        ThemesGridView grid = new ThemesGridView(activity, Robolectric.buildAttributeSet().build());
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, themes));
        grid.setLayoutParams(new FrameLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Expanded mode is what lets the grid grow to its content instead of honouring the height
        // limit.
        grid.setExpanded(true);

        // Width is exactly 400 and height at most 100; a measured height above 100 shows that the
        // expanded grid overrode the AT_MOST limit.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));

        grid.layout(0, 0, 400, grid.getMeasuredHeight());

        assertTrue(grid.getMeasuredHeight() > 100);
        // The measured height is also written into the layout params.
        assertEquals(grid.getMeasuredHeight(), grid.getLayoutParams().height);
        // Because the grid is as tall as its content, laying it out creates a child view for all
        // 10 items.
        assertEquals(10, grid.getChildCount());
    }
}
