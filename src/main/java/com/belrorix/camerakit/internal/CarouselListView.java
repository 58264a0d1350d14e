/*
 * Horizontal RecyclerView carousel whose items share one width and an even spacing; their sum, the
 * stride, drives the side padding, the visible-range test and the fling math. selectItem is the
 * selection path: it scrolls to the index, moves accessibility importance from the old selected
 * item to the new one, and then emits a SessionEvent on events. A width change recomputes the side
 * padding and jumps back to selectedIndex without animation. Flings are scaled, may be redirected
 * by flingListener, and get a new velocity so they stop on an item boundary.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselListView extends RecyclerView {

    public static final int DEFAULT_ITEM_INDEX = 0;

    /**
     * Fraction of an edge item's area that must be on screen for getVisibleRange to count it; 0.25
     * means a quarter.
     */
    public float visibilityThreshold = 0.25f;

    /**
     * Added to the view tree observer each time the view is attached to a window.
     */
    public final CarouselPreDrawListener preDrawListener;

    public final ScrollEnabledLayoutManager layoutManager;

    /**
     * Scratch rectangle that getGlobalVisibleRect fills in getVisibleRange; it is reused to avoid
     * an allocation on each call.
     */
    public final Rect visibleRect;

    public final SnapToCenterScrollListener scrollHelper;

    /**
     * Lazily created holder whose value f0 casts to OverScroller and passes to
     * FlingMath.targetIndex.
     */
    public final ValueHolder7 scroller;

    /**
     * Receives one SessionEvent for each selectItem call, after the scroll and the focus update.
     */
    public final FlushHandle events = FlushHandle.create();

    /**
     * Set from the itemWidth style attribute; stays 0 when no attributes are given.
     */
    public int itemWidth;

    /**
     * setItemSpacing keeps this even; the constructor reads it through that setter.
     */
    public int itemSpacing;

    /**
     * Multiplier on the incoming fling velocity in f0; 1.0 leaves the velocity unchanged.
     */
    public double flingScale;

    /**
     * The smooth-scroll runnable that was posted last, if any, kept so that a newer scrollToItem
     * can remove it before it runs.
     */
    public Runnable pendingScroll;

    /**
     * When set and the scaled velocity reaches the minimum fling velocity, maps (current index,
     * natural target index) to the index the fling should end on.
     */
    public BinaryMapper flingListener;

    /**
     * Called with this view after every layout; it starts as NoOpSnapper.
     */
    public AbstractFunction1 scrollSnapper;

    public SpacingDecoration paddingDecoration;

    /**
     * -1 means nothing is selected: scrollToItem ignores -1, and updateAccessibilityFocus treats
     * this value as the previously selected item.
     */
    public int selectedIndex = -1;

    public CarouselScrollListener scrollListener;

    /**
     * When true, f0 recomputes the velocity even if the chosen index equals the natural target.
     */
    public boolean flinging;

    /**
     * Picks 0 instead of itemSpacing as the spacing of the decoration that updatePadding installs.
     */
    public boolean centered;

    public CarouselListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Static helper that makeVisible's posted lambda calls.
     */
    public static final void setVisibilityOf(CarouselListView carouselListView, int i) {
        NullChecks2.checkParameterNotNull(carouselListView, "this$0");
        carouselListView.setVisibility(i);
    }

    /**
     * Order matters here: the scroll is requested first, then updateAccessibilityFocus moves
     * importance and records the new selectedIndex, and only then do subscribers of events see the
     * SessionEvent. The z flag chooses a smooth scroll over an immediate one.
     */
    public static void selectItem(CarouselListView carouselListView, int i, SelectionType selectionType, boolean z) {
        NullChecks2.checkParameterNotNull(selectionType, "selectionType");
        carouselListView.scrollToItem(i, z);
        carouselListView.updateAccessibilityFocus(i);
        carouselListView.events.emit(new SessionEvent(i, selectionType));
    }

    /**
     * Distance in pixels between the starts of neighboring items; for example, a width of 200 and
     * a spacing of 16 give 216.
     */
    public final int getItemStride() {
        return this.itemWidth + this.itemSpacing;
    }

    public final void setItemSpacing(int i) {
        // Odd values are moved up to the next even value: 15 becomes 16, 16 stays 16, and -3
        // becomes -2, because -3 % 2 is -1.
        if (i % 2 != 0) {
            i++;
        }
        this.itemSpacing = i;
    }

    public final void scrollToItem(int i, boolean z) {
        // An index of -1 means no selection, so nothing is scrolled.
        if (i != -1) {
            // Removes a smooth scroll that is still queued, so an older request cannot run after
            // this one.
            if (this.pendingScroll != null) {
                removeCallbacks(this.pendingScroll);
                this.pendingScroll = null;
            }
            if (z) {
                // With z set, the smooth-scroll runnable is posted and remembered in pendingScroll
                // only when u0() is true; otherwise D1 gets the index directly.
                if (u0()) {
                    post(this.pendingScroll = new SmoothScrollRunnable(this, i));
                } else {
                    D1(i);
                }
            } else {
                u1(i);
            }
        }
    }

    public final void makeVisible() {
        // Visibility changes on a later turn of the message queue rather than at once; 0 is
        // View.VISIBLE.
        post(() -> setVisibilityOf(this, 0));
    }

    public final void updatePadding(int i) {
        // A width of zero or less leaves the padding and decorations untouched.
        if (i > 0) {
            SpacingDecoration spacingDecoration = this.paddingDecoration;
            if (spacingDecoration != null) {
                i1(spacingDecoration);
            }
            // Side padding that centers one item. For example, with width 1080, item width 200 and
            // spacing 16: (1080 - 200 - 16 + 1) / 2 = 432. The +1 rounds an odd half upward.
            int i2 = (((i - this.itemWidth) - this.itemSpacing) + 1) / 2;
            this.paddingDecoration = new SpacingDecoration(this.itemSpacing);
            i = this.centered ? 0 : this.itemSpacing;
            this.paddingDecoration = new SpacingDecoration(i);
            setPadding(i2, getPaddingTop(), i2, getPaddingBottom());
            // Turning clipping off lets children draw inside the padding, so the items next to the
            // centered one stay visible.
            setClipToPadding(false);
            SpacingDecoration spacingDecoration2 = this.paddingDecoration;
            NullChecks2.checkNotNull(spacingDecoration2);
            j(spacingDecoration2);
        }
    }

    public final IndexRange getVisibleRange() {
        int offset = computeHorizontalScrollOffset();
        // The scroll offset is shifted by the start padding for the first index and by the end
        // padding for the last. For example, offset 864 with padding 432 on each side and stride
        // 216 gives floor(432/216) = 2 and ceil(1296/216) = 6, before the last index is clamped.
        int start = offset - getPaddingStart();
        int end = getPaddingEnd() + offset;
        int max = Math.max((int) Math.floor(((double) start) / ((double) getItemStride())), 0);
        int ceil = (int) Math.ceil(((double) end) / ((double) getItemStride()));
        Adapter adapter = getAdapter();
        // With no adapter this becomes -1, so the last index is clamped to -1.
        int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
        ceil = Math.min(ceil, itemCount);
        View U = layoutManager.U(max);
        float f = 0.0f;
        // an edge item counts only when enough of its area is on screen
        if (U == null || U.getVisibility() != 0 || U.getParent() == null) {
            // A view that is missing, not VISIBLE or detached is skipped by moving the first index
            // inward.
            max++;
        } else {
            float width;
            // The ratio is the on-screen area over the view's full area; a view 54 of 216 pixels
            // wide on screen, at full height, gives 0.25 and just meets the default threshold.
            if (U.getGlobalVisibleRect(visibleRect)) {
                width = ((float) (visibleRect.width() * visibleRect.height())) / ((float) (U.getWidth() * U.getHeight()));
            } else {
                width = 0.0f;
            }
            // The negated comparison also treats NaN, which a zero-sized view produces, as below
            // the threshold.
            if (!(width >= visibilityThreshold)) {
                max++;
            }
        }
        // Same test for the last index, which moves it inward by one when it fails.
        U = layoutManager.U(ceil);
        if (U == null || U.getVisibility() != 0 || U.getParent() == null) {
            ceil--;
        } else {
            if (U.getGlobalVisibleRect(visibleRect)) {
                // f stays 0 when no part of the view is on screen, so that edge is dropped.
                f = ((float) (visibleRect.width() * visibleRect.height())) / ((float) (U.getWidth() * U.getHeight()));
            }
            if (!(f >= visibilityThreshold)) {
                ceil--;
            }
        }
        Adapter adapter2 = getAdapter();
        IndexProgression bounds;
        // bounds is 0 to itemCount - 1, or EMPTY when there is no adapter.
        if (adapter2 == null || (bounds = RangeUtils.until(0, adapter2.getItemCount())) == null) {
            bounds = IndexRange.EMPTY;
        }
        // Both ends must lie within the adapter's bounds, or the result is EMPTY; a pair with the
        // first index above the last can still be returned when both ends are in bounds.
        bounds = (max > bounds.last || bounds.first > max || ceil > bounds.last || bounds.first > ceil) ? null : bounds;
        return bounds != null ? new IndexRange(max, ceil) : IndexRange.EMPTY;
    }

    /**
     * Gives the new item's view importance 2 (View.IMPORTANT_FOR_ACCESSIBILITY_NO) and the
     * previous one importance 1 (YES), then records i. Positions that c0 returns no holder for are
     * skipped. Calling this again with the current index does nothing.
     */
    public final void updateAccessibilityFocus(int i) {
        int i2 = this.selectedIndex;
        if (i2 != i) {
            View view;
            View view2;
            ViewHolder c0 = c0(i);
            if (c0 != null) {
                view = c0.itemView;
            } else {
                view = null;
            }
            if (view != null) {
                view.setImportantForAccessibility(2);
            }
            ViewHolder c02 = c0(i2);
            if (c02 != null) {
                view2 = c02.itemView;
            } else {
                view2 = null;
            }
            if (view2 != null) {
                view2.setImportantForAccessibility(1);
            }
            this.selectedIndex = i;
        }
    }

    /**
     * Treats i as a horizontal velocity: it is scaled by flingScale, FlingMath supplies the
     * natural target index, and offset / stride, rounded, gives the current index. If the chosen
     * index differs from the natural target, or flinging is set, the velocity is replaced by one
     * that covers exactly the distance to that item, with the same sign. i2 is passed to super.f0
     * unchanged.
     */
    @Override
    public final boolean f0(int i, int i2) {
        int velocity = MathUtils.roundToInt(i * this.flingScale);
        int offset = computeHorizontalScrollOffset();
        int target = FlingMath.targetIndex(this, (OverScroller) this.scroller.getValue(), getItemStride(), velocity, offset);
        int current = MathUtils.roundToInt((double) offset / getItemStride());
        BinaryMapper binaryMapper;
        int index;
        if (Math.abs(velocity) >= getMinFlingVelocity() && (binaryMapper = this.flingListener) != null) {
            index = ((Number) binaryMapper.map(current, target)).intValue();
        } else {
            index = target;
        }
        if (index != target || this.flinging) {
            // velocity that carries the fling exactly to the chosen item
            int distance = Math.abs(getItemStride() * index - offset);
            Context context = getContext();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Together with scroll friction and the deceleration rate, this coefficient lets the
            // next line invert the fling-distance relation OverScroller uses, turning a distance
            // back into a speed.
            float physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
            double decelerationRate = FlingMath.decelerationRate;
            // The sign factor is 0 for a zero velocity, so a fling with no speed stays at 0.
            velocity = MathUtils.roundToInt(Math.exp(Math.log((double) distance / (scrollFriction * physicalCoeff)) * (decelerationRate - 1.0) / decelerationRate) * physicalCoeff * scrollFriction
                    / 0.35f * (velocity < 0 ? -1 : velocity > 0 ? 1 : 0));
        }
        return super.f0(velocity, i2);
    }

    /**
     * Helpers are created before the attributes are read. Spacing goes through setItemSpacing so
     * it ends up even, and the TypedArray is recycled in finally even if reading throws. Item
     * animations are switched off, and the layout direction is set to 0, LAYOUT_DIRECTION_LTR.
     */
    public CarouselListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks2.checkParameterNotNull(context, "context");
        ScrollEnabledLayoutManager scrollEnabledLayoutManager = new ScrollEnabledLayoutManager(getContext());
        this.layoutManager = scrollEnabledLayoutManager;
        this.scrollSnapper = NoOpSnapper.INSTANCE;
        this.scrollHelper = new SnapToCenterScrollListener(new ViewScrollHandler(this));
        this.flingScale = 1.0d;
        this.scroller = LazyFactory.createLazy(LazyMode.NONE, new OverScrollerProvider(this));
        this.preDrawListener = new CarouselPreDrawListener(this);
        this.visibleRect = new Rect();
        // Without attributes, itemWidth and itemSpacing stay 0.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.StyleableResources.CarouselListView);
            NullChecks2.checkExpressionNotNull(obtainStyledAttributes, "context.obtainStyledAttr\u2026yleable.CarouselListView)");
            try {
                setItemSpacing(obtainStyledAttributes.getDimensionPixelOffset(R.StyleableResources.CarouselListView_itemSpacing, 0));
                this.itemWidth = obtainStyledAttributes.getDimensionPixelOffset(R.StyleableResources.CarouselListView_itemWidth, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        l(scrollEnabledLayoutManager);
        setLayoutManager(scrollEnabledLayoutManager);
        setAccessibilityDelegateCompat(new AccessibleItemView(this));
        setLayoutDirection(0);
        setItemAnimator(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        m(this.scrollHelper);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        l1(this.scrollHelper);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Runs after the base layout, so the snapper sees the new child positions.
        this.scrollSnapper.invoke(this);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Only a change in width (i compared with the old width i3) recomputes the padding and
        // jumps back to the selected item without animation.
        if (i != i3) {
            updatePadding(i);
            scrollToItem(this.selectedIndex, false);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch asks the parent not to intercept, so ancestor views cannot take over the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(motionEvent);
    }
}
