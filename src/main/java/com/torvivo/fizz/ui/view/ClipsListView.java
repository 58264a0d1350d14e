/*
 * Lets the user drag a clip row to reorder the list. startDrag snapshots the row into a bitmap
 * that dispatchDraw paints over the children, and hides the real row. onTouchEvent moves the
 * bitmap with the finger, and checkSwap swaps the clip with any neighbor it passes in the shared
 * clips list. scrollIfNearEdge scrolls the list when the bitmap reaches an edge. On finger up,
 * endDrag waits for scrolling to stop, animates the bitmap back into the row's slot, and reports
 * the new order through ReorderListener. Rows are found by adapter item id because their positions
 * change as items swap and the list scrolls.
 */
package com.torvivo.fizz.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import model.Clip;
import com.torvivo.fizz.main.adapter.ClipsAdapter;
import com.torvivo.fizz.main.adapter.Reorderable;

import java.util.ArrayList;

public class ClipsListView extends ListView implements Reorderable {

    /**
     * Moves each edge of the rectangle linearly so ObjectAnimator can animate a drawable's bounds.
     * For example, at fraction 0.5 a top going from 100 to 300 gives 200.
     */
    private static final TypeEvaluator<Rect> boundsEvaluator = new TypeEvaluator<Rect>() {
        public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
            return new Rect(
                    interpolate(startValue.left, endValue.left, fraction),
                    interpolate(startValue.top,  endValue.top,  fraction),
                    interpolate(startValue.right,endValue.right,fraction),
                    interpolate(startValue.bottom, endValue.bottom, fraction));
        }

        public int interpolate(int start, int end, float fraction) {
            // The cast truncates toward zero, so start 10, end 15 and fraction 0.5 give 12.
            return (int) (start + fraction * (end - start));
        }
    };

    /**
     * Called from onAnimationEnd with no check, so it must be set before any drag ends.
     */
    private ReorderListener reorderListener;


    /**
     * Swapped in place during a drag, and checkSwap then only notifies the adapter, so this must
     * be the same list the adapter reads.
     */
    private ArrayList<Clip> clips;

    /**
     * Snapshot of the dragged row drawn over the children; it is non-null from startDrag until the
     * drop animation ends or reset runs.
     */
    private BitmapDrawable dragDrawable;
    /**
     * downY is the y that the current move delta is measured from; -1 means unset. After each swap
     * it is rebased to lastY.
     */
    private int downY = -1;
    private int lastY = -1;
    /**
     * After a rebase of downY, this keeps the snapshot under the finger by holding the distance
     * already travelled.
     */
    private int dragOffset = 0;     // accounts for translation of moved views
    /**
     * True from startDrag until the finger lifts; the drop animation can still be running after it
     * turns false.
     */
    private boolean reordering = false;
    private boolean autoScrolling = false;
    /**
     * Marks a drop that was deferred because the list was still scrolling.
     */
    private boolean finishPending = false;
    /**
     * Latest scroll state from scrollListener; endDrag defers its animation while the state is not
     * idle.
     */
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private int scrollStep = 0;

    /**
     * Adapter ids of the dragged row and of the rows directly above and below it; all three are -1
     * between drags.
     */
    private long dragItemId = -1;
    private long prevItemId = -1;
    private long nextItemId = -1;

    // We have to keep track of the initial bounds of the item we are dragging so we can animate it
    // back into position.
    private Rect dragBounds;
    /**
     * Row bounds at startDrag, kept fixed. Each move places the snapshot at an offset from its
     * top.
     */
    private Rect itemBounds;

    /**
     * Set by the first move during a drag; cancelDrag resets only while it is still false.
     */
    private boolean hasMoved;
    /**
     * The neighbor hidden by the last swap; it is made visible again when the drop animation ends.
     */
    private View swappedView;


    public ClipsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        // Lets the list recheck neighbors while it scrolls under a drag, and finish a deferred
        // drop once scrolling stops.
        setOnScrollListener(scrollListener);

        // Step used when auto-scrolling the list while an item is dragged near its edges
        final Resources res = context.getResources();
        final float density = res.getDisplayMetrics().density;
        final int scrollBufferDip = 15;
        // The step is 15 dp in pixels, so at density 2.0 it is 30 pixels and at 3.0 it is 45.
        scrollStep = (int) (scrollBufferDip * density);
    }

    @Override
    public void cancelDrag() {
        // Reset right away only if the dragged item was never moved
        if(!hasMoved) {
            reset();
        }
    }

    /**
     * The row at this position must be on screen, because it is found among the current children.
     * For example, position 7 with first visible position 5 is child 2. Touch tracking is cleared
     * here so the next move sets the starting y.
     */
    @Override
    public boolean startDrag(final int position) {

        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        dragOffset = 0;
        downY = -1;
        lastY = -1;
        hasMoved = false;

        int vp = position-getFirstVisiblePosition();
        View itemView = getChildAt(vp);



        dragDrawable = createDragDrawable(itemView);
        // Hides the real row so only the floating snapshot is visible.
        itemView.setVisibility(View.INVISIBLE);
        reordering = true;
        dragItemId = getAdapter().getItemId(position);
        setNeighboringItemsIds(dragItemId);

        return true;
    }

    /**
     * Draws the snapshot after the children so it floats above every row.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragDrawable != null)
            dragDrawable.draw(canvas);
    }

    private void swap(ArrayList elements, int a, int b) {
        Object o = elements.get(a);
        elements.set(a, elements.get(b));
        elements.set(b, o);
    }

    /**
     * Ends a drag at once with no animation. It shows the hidden row again, drops the snapshot and
     * clears the flags.
     */
    private void reset() {

        View dragView = getViewForId(dragItemId);

        if(reordering) {
            prevItemId = -1;
            dragItemId = -1;
            nextItemId = -1;

            dragView.setVisibility(View.VISIBLE);
            dragDrawable = null;
        }

        reordering = false;
        autoScrolling = false;
        invalidate();
    }

    /**
     * If no drag or deferred drop is active, this only resets. Otherwise it clears the flags.
     * While the list is still scrolling it sets finishPending and returns, and onIdle calls it
     * again once scrolling is idle.
     */
    private void endDrag() {

        if(!reordering && !finishPending) {
            reset();
        } else {
            reordering = false;
            finishPending = false;
            autoScrolling = false;

            if(scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
                finishPending = true;
                return;
            }

            // The list may have moved since the user started dragging this item, so adjust the
            // target bounds accordingly.
            View dragView = getViewForId(dragItemId);
            // When the row is off screen, the target stays where the finger left the snapshot.
            if(dragView != null) {
                dragBounds.offsetTo(itemBounds.left, dragView.getTop());
            }

            // With a single value, the animation starts from the drawable's current bounds and
            // ends at dragBounds.
            ObjectAnimator anim = ObjectAnimator.ofObject(dragDrawable, "bounds", boundsEvaluator, dragBounds);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The snapshot is not a child view, so each frame needs a redraw to show it.
                    invalidate();
                }
            });
            anim.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Disables the list so no touch can start a new drag mid-animation.
                    setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if(getViewForId(dragItemId) != null) {
                        getViewForId(dragItemId).setVisibility(View.VISIBLE);
                    }

                    // Reset all our drag information
                    prevItemId = -1;
                    dragItemId = -1;
                    nextItemId = -1;

                    if(swappedView != null) {
                        swappedView.setVisibility(View.VISIBLE);
                        swappedView = null;
                    }

                    dragDrawable = null;
                    setEnabled(true);
                    invalidate();
                    // Reports the list, which now holds every swap made during the drag.
                    reorderListener.onReorder(clips);
                }
            });
            anim.start();
        }
    }


    /**
     * Finds the dragged row's visible position and stores the ids one position above and one
     * below. These are the only rows checkSwap compares against.
     */
    private void setNeighboringItemsIds(long dragItemId) {
        int pos = getPositionForId(dragItemId);
        ClipsAdapter clipsAdapter = (ClipsAdapter)getAdapter();
        prevItemId = clipsAdapter.getItemId(pos-1);
        nextItemId = clipsAdapter.getItemId(pos+1);
    }

    /**
     * Renders the row into an ARGB_8888 bitmap of the row's size. itemBounds records where the row
     * sits in list coordinates. dragBounds is a separate copy that is moved while itemBounds stays
     * fixed.
     */
    private BitmapDrawable createDragDrawable(View dragView) {
        int w = dragView.getWidth();
        int h = dragView.getHeight();
        int top = dragView.getTop();
        int left = dragView.getLeft();

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        dragView.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), b);

        itemBounds = new Rect(left, top, w + left, h + top);
        dragBounds = new Rect(itemBounds);
        drawable.setBounds(dragBounds);

        return drawable;
    }

    private void scrollIfNeeded() {
        autoScrolling = scrollIfNearEdge(dragBounds);
    }

    /**
     * Works out the snapshot's top as itemBounds.top + dragOffset + (lastY - downY). For example,
     * a row top of 200, offset 0 and a finger moved from 300 to 380 gives 280. If the next row's
     * top is 260, the rows swap. The next row is tested first, so a call makes at most one swap.
     */
    private void checkSwap() {
        int deltaY = lastY - downY;
        int newY = itemBounds.top + dragOffset + deltaY;

        View nextView = getViewForId(nextItemId);
        View dragView = getViewForId(dragItemId);
        View prevView = getViewForId(prevItemId);

        boolean needsSwap = false;
        boolean swapWithNext = false;

        if((nextView != null) && (newY > nextView.getTop())) {
            needsSwap = true;
            swapWithNext = true;
        } else if((prevView != null) && (newY < prevView.getTop())) {
            needsSwap = true;
        }

        if(needsSwap) {
            long swapId = swapWithNext ? nextItemId : prevItemId;
            View swapView = swapWithNext ? nextView : prevView;
            int dragPos = getPositionForView(dragView);

            // The neighbor has left the screen, so only the ids are refreshed.
            if(swapView == null) {
                setNeighboringItemsIds(dragItemId);
                return;
            }

            int swapPos = getPositionForView(swapView);

            // Swaps the data before notifying the adapter, so the relayout binds rows in the new
            // order.
            swap(clips, dragPos, swapPos);
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();

            // Rebases the delta. The pre-draw listener adds the old deltaY to dragOffset, so newY
            // stays the same.
            downY = lastY;
            // The neighbor's top before relayout, which is the start point for its slide.
            final int swapTop = swapView.getTop();

            dragView.setVisibility(View.VISIBLE);
            swapView.setVisibility(View.INVISIBLE);
            swappedView = swapView;

            setNeighboringItemsIds(dragItemId);

            final long targetId = swapId;

            // Apply a translate animation to the swap view so that the changes to the View's position
            // appear more fluid.
            final ViewTreeObserver observer = getViewTreeObserver();
            // Runs once, after the layout that the adapter notification causes, when the new row
            // tops are known.
            observer.addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            observer.removeOnPreDrawListener(this);

                            View targetView = getViewForId(targetId);
                            dragOffset += deltaY;

                            int swapNewTop = targetView.getTop();
                            // For example, a row that was at 260 and now sits at 160 starts
                            // translated by 100 and slides to 0 over 150 ms.
                            int delta = swapTop - swapNewTop;

                            targetView.setTranslationY(delta);
                            ObjectAnimator anim = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, 0);
                            anim.setDuration(150);
                            anim.start();

                            // Looks both rows up again by id after layout, because the child views
                            // now show different items.
                            if(dragItemId != -1) {
                                getViewForId(targetId).setVisibility(View.VISIBLE);
                                getViewForId(dragItemId).setVisibility(View.INVISIBLE);
                            }

                            return true;
                        }
                    }
            );
        }
    }

    /**
     * Scrolls up by scrollStep when the snapshot's top is at or above the list's top and content
     * is scrolled. Scrolls down when its bottom reaches the list height and more content lies
     * below. Returns whether a scroll started.
     */
    public boolean scrollIfNearEdge(Rect dragBounds) {

        int scrollY = computeVerticalScrollOffset();
        int upperY  = dragBounds.top;
        int lowerY = upperY + dragBounds.height();

        if(upperY <= 0 && scrollY > 0) {
            this.smoothScrollBy(-scrollStep, 0);
            return true;
        } else if(lowerY >= getHeight() && (scrollY+computeVerticalScrollExtent() < computeVerticalScrollRange())) {
            this.smoothScrollBy(scrollStep, 0);
            return true;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Masking drops the pointer index, so secondary pointer actions fall through to default.
        switch(action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Set only when unset, since startDrag clears it and a move sets it if the down
                // event came first.
                if(downY == -1) {
                    downY = (int)event.getY();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int lastEventY = (int)event.getY();

                lastY = lastEventY;
                if(downY == -1) {
                    downY = lastEventY;
                }
                int deltaY = lastEventY-downY;

                if(reordering) {
                    hasMoved = true;
                    // Places the snapshot at itemBounds.top + deltaY + dragOffset, keeping the
                    // original left edge.
                    dragBounds.offsetTo(itemBounds.left, itemBounds.top+deltaY+dragOffset);
                    dragDrawable.setBounds(dragBounds);
                    invalidate();

                    checkSwap();
                    autoScrolling = false;
                    scrollIfNeeded();

                    // Skips super, so the ListView does not scroll with the finger while a row is
                    // being dragged.
                    return false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                reset();
                break;

            case MotionEvent.ACTION_UP:
                endDrag();
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setClipListViewReorderListener(ReorderListener reorderListener) {
        this.reorderListener = reorderListener;
    }


    public interface ReorderListener {
        void onReorder(ArrayList<Clip> clips);
    }


    public void setClipsList(ArrayList<Clip> clips) {
        this.clips = clips;
    }


    /**
     * Scans only the visible children, mapping child i to adapter position firstPos + i. Returns
     * -1 when the id is not on screen.
     */
    public int getPositionForId(long id) {
        int firstPos = getFirstVisiblePosition();

        ClipsAdapter clipsAdapter = (ClipsAdapter) getAdapter();

        int result = -1;

        for (int i = 0; i < getChildCount(); ++i) {
            View view = getChildAt(i);

            long viewId = clipsAdapter.getItemId(firstPos+i);

            if(viewId == id) {
                result = getPositionForView(view);
            }
        }

        return result;
    }


    /**
     * Like getPositionForId, but also requires isActive. Returns null when the row is off screen
     * or inactive.
     */
    public View getViewForId(long id) {
        int firstPos = getFirstVisiblePosition();

        ClipsAdapter clipsAdapter = (ClipsAdapter) getAdapter();

        View result = null;

        for (int i = 0; i < getChildCount(); ++i) {
            View view = getChildAt(i);

            int clipsPos = firstPos+i;

            long viewId = clipsAdapter.getItemId(clipsPos);
            boolean active = clipsAdapter.isActive(clipsPos);

            if(viewId == id && active) {
                result = view;
            }
        }

        return result;
    }

    /**
     * Tracks the visible window so swaps are rechecked when rows scroll past a held drag.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        private int prevFirstVisible = -1;
        private int prevVisibleCount = -1;
        private int firstVisible;
        private int visibleCount;

        // When scrolling goes idle during an edge drag, this scrolls again, which keeps the list
        // moving while the finger stays at the edge. Otherwise it finishes any deferred drop.
        private void onIdle(int visibleCount) {

            if(visibleCount > 0 && scrollState == SCROLL_STATE_IDLE) {
                if(reordering && autoScrolling) {
                    scrollIfNeeded();
                } else {
                    if(finishPending) {
                        endDrag();
                    }
                }
            }
        }

        // A new top row means the snapshot may overlap a different row without the finger moving,
        // so neighbors and swaps are rechecked.
        public void onTopChanged() {
            if(firstVisible != prevFirstVisible) {
                if(reordering) {
                    if(dragItemId != -1) {
                        setNeighboringItemsIds(dragItemId);
                        checkSwap();
                    }
                }
            }
        }

        public void onBottomChanged() {
            // Compares the index just past the last visible row; for example, first 3 with 8
            // visible gives 11.
            if(firstVisible + visibleCount != prevFirstVisible + prevVisibleCount) {
                if(reordering) {
                    if(dragItemId != -1) {
                        setNeighboringItemsIds(dragItemId);
                        checkSwap();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int _firstVisible, int _visibleCount, int _ignore) {
            firstVisible = _firstVisible;
            visibleCount = _visibleCount;

            // On the first callback the previous values are seeded so no change is detected.
            if(prevFirstVisible == -1) {
                prevFirstVisible = firstVisible;
            }

            if(prevVisibleCount == -1) {
                prevVisibleCount = visibleCount;
            }

            onTopChanged();
            onBottomChanged();

            prevFirstVisible = firstVisible;
            prevVisibleCount = visibleCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int state) {
            // Stores the state first, because onIdle checks it.
            scrollState = state;
            onIdle(visibleCount);
        }
    };
}
