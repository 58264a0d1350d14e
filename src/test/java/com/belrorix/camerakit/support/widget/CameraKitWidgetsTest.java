/*
 * Checks four camera-kit behaviours in isolation under Robolectric: saved state surviving a Parcel
 * round trip, the frame layout changing the down time its children see, order-sensitive comparison
 * of carousel item lists, and how lens requests compare and print. Each test builds its own
 * objects and shares no state; the two factories at the end make the smallest ItemState and
 * LensRequest values the tests need.
 */
package com.belrorix.camerakit.support.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.belrorix.camerakit.common.MotionEventSplitFixFrameLayout;

import config.AspectRatio;
import dsl.LensComponent;
import dsl.LensComponent.LensActivator2.LensVisibilityListener.ItemState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the built camera widgets and lens types.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraKitWidgetsTest {

    @Test
    public void savedStateKeepsEveryFieldThroughAParcel() {
        // EMPTY_STATE as the superstate means only the fields set below, plus the defaults of the
        // unset ones, go into the parcel.
        CameraLayoutSavedState state = new CameraLayoutSavedState(View.BaseSavedState.EMPTY_STATE);
        state.setLensId("lens-7");
        state.setMirrored(false);
        state.setAspectRatio(AspectRatio.RATIO_4_3);
        state.setHdrEnabled(true);
        state.setFilters(new String[] {"sepia"});
        state.getSelectedIds().add("lens-7");
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end of the data, so it is rewound before
        // reading; otherwise createFromParcel would start past everything written.
        parcel.setDataPosition(0);

        CameraLayoutSavedState read = CameraLayoutSavedState.CREATOR.createFromParcel(parcel, null);

        assertEquals("lens-7", read.getLensId());
        assertFalse(read.getMirrored());
        // Zoom and torch are never set above, so these two asserts fix their defaults (zoom on,
        // torch off) and show those also survive the round trip.
        assertTrue(read.getZoomEnabled());
        assertEquals(AspectRatio.RATIO_4_3, read.getAspectRatio());
        assertFalse(read.getTorchOn());
        assertTrue(read.getHdrEnabled());
        assertEquals(Arrays.asList("sepia"), Arrays.asList(read.getFilters()));
        assertEquals(Collections.singletonList("lens-7"), read.getSelectedIds());
    }

    @Test
    public void splitFixLayoutHandsChildrenTheLastDownTime() {
        MotionEventSplitFixFrameLayout layout = new MotionEventSplitFixFrameLayout(RuntimeEnvironment.getApplication(), null);
        List<Long> downTimes = new ArrayList<>();
        View child = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                downTimes.add(event.getDownTime());
                return true;
            }
        };
        layout.addView(child);
        // Both the layout and the child get 100x100 bounds so the touch at (10, 10) lands on the
        // child; a child without bounds would receive no events.
        layout.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 100);

        // The down has down time 100; the move reports down time 0 and event time 150, so a child
        // that saw 0 would show the time was passed through unchanged.
        MotionEvent down = MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent move = MotionEvent.obtain(0, 150, MotionEvent.ACTION_MOVE, 20, 20, 0);
        layout.dispatchTouchEvent(down);
        layout.dispatchTouchEvent(move);

        // The child saw 100 for both events, so the layout gave the move the down time of the last
        // down it dispatched.
        assertEquals(Arrays.asList(100L, 100L), downTimes);
        // The caller's own move event still reads 0 after dispatch, so the change is seen only by
        // the children.
        assertEquals(0, move.getDownTime());
    }

    @Test
    public void carouselItemListsCompareByDescriptionInOrder() {
        ItemState a = item("a");
        ItemState b = item("b");
        // Different instances count as equal when their descriptions match position by position.
        assertTrue(ProcessorListUtilsKt.hasSameItemIds(Arrays.asList(a, b), Arrays.asList(item("a"), item("b"))));
        // The same items in reverse order are not equal, and a shorter list is not equal to a
        // longer one with the same start.
        assertFalse(ProcessorListUtilsKt.hasSameItemIds(Arrays.asList(a, b), Arrays.asList(b, a)));
        assertFalse(ProcessorListUtilsKt.hasSameItemIds(Arrays.asList(a), Arrays.asList(a, b)));
        // True for a list holding IdleItem.INSTANCE and false for a list of plain description
        // items only.
        assertTrue(ProcessorListUtilsKt.hasActiveItems(Arrays.asList(a, ItemState.IdleItem.INSTANCE)));
        assertFalse(ProcessorListUtilsKt.hasActiveItems(Arrays.asList(a, b)));
    }

    @Test
    public void lensRequestsCompareBodiesByContentAndShortenLargeOnes() {
        // 2049 bytes, one more than the body compared against below.
        byte[] large = new byte[2049];
        LensComponent.LensRequester.LensRequest request = request(large);
        // A clone is a separate array with the same contents, so equality compares body contents,
        // not array identity.
        assertEquals(request, request(large.clone()));
        assertNotEquals(request, request(new byte[2048]));
        // A 2049-byte body prints only its type and length, while the two-byte body below prints
        // its values.
        assertTrue(request.toString().endsWith("body={byte[2049]})"));
        assertTrue(request(new byte[] {1, 2}).toString().endsWith("body=[1, 2])"));
    }

    private static LensComponent.LensRequester.LensRequest request(byte[] body) {
        return new LensComponent.LensRequester.LensRequest("lens", "spec", "endpoint", Collections.emptyMap(), body);
    }

    private static ItemState item(String description) {
        // ItemState has a single abstract method, so a lambda returning the description is enough
        // for the comparisons above.
        return () -> description;
    }
}
