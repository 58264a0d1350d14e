/*
 * A horizontal carousel list of lens items that keeps one selected position and reports selection
 * and visibility changes to registered callbacks. The constructor reads styled attributes,
 * installs a LinearLayoutManager whose scroll offset uses the view width, and adds scroll
 * listeners; one of them feeds item positions into updateSelection. While the view is attached,
 * every global layout pass recomputes the visible items and notifies only when their ids change.
 * selectPosition scrolls first and then updates the selection. The setAdapter and setLayoutManager
 * overrides keep typed copies and reject other types.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import dsl.LensComponent.LensActivator2.LensVisibilityListener.ItemState
import java.io.Closeable

class LensesCarouselListView : RecyclerView {

    /**
     * Insertion-ordered and free of duplicates: adding the same lambda instance twice yields
     * emptyCloseable, and listeners are called in registration order.
     */
    private val itemSelectedListeners = LinkedHashSet<(ItemState) -> Unit>()

    private val visibleItemsListeners = LinkedHashSet<(List<ItemState>) -> Unit>()

    /**
     * The list last sent to visible-item listeners; updateVisibleItems compares new lists against
     * it by item ids only.
     */
    private var lastVisibleItems = emptyList<ItemState>()

    /**
     * The self-reposting Runnable from a smooth selectItem, kept so that a later request can
     * remove it from the queue.
     */
    private var pendingScroll: Runnable? = null

    /**
     * Non-null only between updateScrollListener(true) and updateScrollListener(false).
     */
    private var scrollListener: RecyclerView.t_2? = null

    /**
     * Compared by description in updateSelection, not by identity.
     */
    private var selectedItem: ItemState? = null

    /**
     * Starts as NO_POSITION, which selectItem ignores, so onSizeChanged does nothing before the
     * first selection.
     */
    private var selectedPosition = NO_POSITION

    private var isCompact = false
    private var showSpacing = false
    private var edgePadding = 0
    private var itemSpacing = 0

    /**
     * Typed copies kept by the setLayoutManager and setAdapter overrides, so later code needs no
     * casts; both stay null until those setters run.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var lensAdapter: LensesAdapter? = null

    /**
     * Registers a callback invoked when a new item is selected.
     *
     * Returns a [Closeable] that unregisters the callback, or [emptyCloseable] if the callback
     * was already registered.
     *
     * @param onItemSelected function to notify.
     */
    fun addOnItemSelectedListener(onItemSelected: (ItemState) -> Unit): Closeable {
        return if (itemSelectedListeners.add(onItemSelected)) {
            Closeable {
                itemSelectedListeners.remove(onItemSelected)
            }
        } else {
            emptyCloseable()
        }
    }

    /**
     * Registers a callback invoked when the list of visible items changes.
     *
     * Returns a [Closeable] that unregisters the callback, or [emptyCloseable] if the callback
     * was already registered.
     *
     * @param onItemSelected function to notify.
     */
    fun addOnVisibleItemsListener(onItemSelected: (List<ItemState>) -> Unit): Closeable {
        return if (visibleItemsListeners.add(onItemSelected)) {
            Closeable {
                visibleItemsListeners.remove(onItemSelected)
            }
        } else {
            emptyCloseable()
        }
    }

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow, so visible items are
     * recomputed only while attached.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateVisibleItems(visibleItems)
    }

    /**
     * Reused by every visibleFraction call instead of being allocated on each layout or
     * accessibility pass.
     */
    private val visibleRect = Rect()

    /**
     * Divides the on-screen area by the full area; for example, a 100x200 view with a 100x50
     * visible rect gives 5000 / 20000 = 0.25, which just passes the visibleItems threshold.
     */
    private fun visibleFraction(view: View): Float {
        val viewVisible = view.getGlobalVisibleRect(visibleRect)
        return if (viewVisible) {
            val area = view.width * view.height
            val visibleArea = visibleRect.width() * visibleRect.height()
            visibleArea / area.toFloat()
        } else {
            0f
        }
    }

    /**
     * Returns 0 when the layout manager is missing, returns no view for the position, or the view
     * is hidden or detached.
     */
    private fun visibleFractionAt(position: Int): Float {
        val itemView = layoutManager?.U(position)
        return if (itemView != null && itemView.visibility == View.VISIBLE && itemView.parent != null) {
            visibleFraction(itemView)
        } else {
            0f
        }
    }

    /**
     * Looks up the item once per listener; with no adapter or no item at the position, no listener
     * is called.
     */
    protected fun notifySelectedItem(position: Int) {
        itemSelectedListeners.forEach { listener ->
            lensAdapter?.itemAt(position)?.let(listener)
        }
    }

    protected fun notifyVisibleItems(visibleItems: List<ItemState>) {
        visibleItemsListeners.forEach { listener ->
            listener(visibleItems)
        }
    }

    protected fun updateVisibleItems(visibleItems: List<ItemState>) {
        if (!hasSameItemIds(lastVisibleItems, visibleItems)) {
            lastVisibleItems = visibleItems
            notifyVisibleItems(lastVisibleItems)
        }
    }

    /**
     * A NO_POSITION request returns before the cancellation below, so any smooth scroll already
     * waiting still runs. A non-smooth request also removes a pending smooth one before calling
     * u1.
     */
    protected fun selectItem(position: Int, smooth: Boolean) {
        if (position == NO_POSITION) {
            return
        }
        // a new request cancels any scroll that is still waiting to run
        pendingScroll?.let { scroll ->
            removeCallbacks(scroll)
            pendingScroll = null
        }
        if (smooth) {
            if (u0()) {
                // re-post until u0() turns false, then scroll
                pendingScroll = object : Runnable {
                    override fun run() {
                        if (u0()) {
                            post(this)
                        } else {
                            // Cleared before D1 runs, so a later selectItem does not try to remove
                            // a Runnable that has already finished.
                            pendingScroll = null
                            D1(position)
                        }
                    }
                }
                // Stored before posting, so a call that arrives before the Runnable runs can find
                // and remove it.
                post(pendingScroll)
            } else {
                D1(position)
            }
        } else {
            u1(position)
        }
    }

    /**
     * The adapter installed in onFinishInflate calls this with smooth and notify both true.
     */
    fun selectPosition(position: Int, smooth: Boolean, notify: Boolean) {
        selectItem(position, smooth)
        updateSelection(position, notify)
    }

    /**
     * The position and the item are tracked separately. The item counts as changed only when its
     * description differs, so two items with equal descriptions do not notify. With notify false,
     * selectedItem still changes, so a repeat call with the same item stays silent.
     */
    protected fun updateSelection(position: Int, notify: Boolean) {
        if (selectedPosition != position) {
            // Called before selectedPosition is overwritten, so it still receives the previous
            // position.
            updateAccessibility(selectedPosition, position)
            selectedPosition = position
        }
        val currentItem = lensAdapter?.itemAt(position)
        if (selectedItem?.description != currentItem?.description) {
            selectedItem = currentItem
            if (notify) {
                notifySelectedItem(selectedPosition)
            }
        }
    }

    /**
     * Restores the old selection's view to IMPORTANT_FOR_ACCESSIBILITY_YES and marks the new one
     * NO. A position with no view holder is skipped.
     */
    protected fun updateAccessibility(oldSelection: Int, newSelection: Int) {
        val oldView = c0(oldSelection)
        oldView?.itemView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

        val newView = c0(newSelection)
        newView?.itemView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * Idempotent: activating while a listener exists keeps it, and deactivating removes and clears
     * it. Each activation builds a fresh animator listener.
     */
    protected fun updateScrollListener(active: Boolean) {
        if (active && scrollListener == null) {
            scrollListener = CarouselAnimator.createScrollListener(CarouselAnimator.newAnimateCarousel())
                .also(this::m)
        } else if (!active) {
            scrollListener?.let(this::l1)
            scrollListener = null
        }
    }

    /**
     * Keeps positions in the layout range that exist in the adapter and are at least 25% visible,
     * then returns the contiguous span from the first to the last of them. For example, in range
     * 3..7, if only 4 and 6 qualify, the result is items 4..6, because subList(4, 7) includes 5
     * whatever its visibility.
     */
    private val visibleItems: List<ItemState>
        get() {
            val layoutManager = layoutManager
            // The end index is inclusive.
            val visibleRange = layoutManager?.let { it.o2()..it.r2() } ?: IntRange.EMPTY
            if (visibleRange.isEmpty()) {
                return emptyList()
            }
            // The adapter list can be shorter than the laid-out range right after submitItems; the
            // indices check below drops out-of-range positions.
            val items = lensAdapter?.currentItems() ?: return emptyList()
            val indices = items.indices
            val visiblePositions = visibleRange.filter { position ->
                position in indices && visibleFractionAt(position) >= .25f
            }
            return if (visiblePositions.isNotEmpty()) {
                items.subList(visiblePositions.first(), visiblePositions.last() + 1)
            } else {
                emptyList()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Posted so that an adapter set right after inflation is kept; the default adapter is created
     * only if none is set by the time this runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        post {
            if (adapter == null) {
                adapter = defaultAdapter({ position ->
                    selectPosition(position, true, true)
                })
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width changes matter, because the layout manager's scroll offset is computed from
        // width; the current selection is re-applied without animation.
        if (w != oldw) {
            selectItem(selectedPosition, false)
        }
    }

    /**
     * A null adapter is allowed and also clears lensAdapter. Any other non-LensesAdapter type
     * throws before super is called.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (adapter == null || adapter is LensesAdapter) {
            lensAdapter = adapter as LensesAdapter?
            super.setAdapter(adapter)
        } else {
            throw IllegalArgumentException(
                "${LensesCarouselListView::class.java.simpleName} expected an adapter of type ${LensesAdapter::class.java.simpleName}" +
                    " but got ${adapter.javaClass.simpleName}."
            )
        }
    }

    /**
     * Submits first, then turns the animator scroll listener on or off according to
     * hasActiveItems(items), then calls B0().
     */
    fun setItems(items: List<ItemState>) {
        lensAdapter?.submitItems(items)
        updateScrollListener(hasActiveItems(items))
        B0()
    }

    /**
     * Same contract as setAdapter: null or LinearLayoutManager is accepted; any other type throws.
     */
    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        if (layout == null || layout is LinearLayoutManager) {
            this.layoutManager = layout as LinearLayoutManager?
            super.setLayoutManager(layout)
        } else {
            throw IllegalArgumentException(
                "${LensesCarouselListView::class.java.simpleName} expected a layout manager of type ${LinearLayoutManager::class.java.simpleName}" +
                    " but got ${layout.javaClass.simpleName}."
            )
        }
    }

    /**
     * currentItems is read by visibleItems and itemAt lookups; submitItems is the only path
     * setItems uses to change the data.
     */
    abstract class LensesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        abstract fun currentItems(): List<ItemState>
        abstract fun submitItems(items: List<ItemState>)
    }

    /**
     * Delegates with style attribute 0, which is then passed to obtainStyledAttributes as the
     * default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LensesCarouselListView, attributeSetId, 0)
        try {
            isCompact = typedArray.getBoolean(R.styleable.LensesCarouselListView_camerakit_showAsThumbnail, false)
            showSpacing = typedArray.getBoolean(R.styleable.LensesCarouselListView_camerakit_showSpacing, false)
            // The default edge padding depends on isCompact, so isCompact must be read before
            // this.
            edgePadding = typedArray.getDimensionPixelOffset(
                R.styleable.LensesCarouselListView_camerakit_edgePadding,
                resources.getDimensionPixelSize(if (isCompact) R.dimen.lens_item_carousel_padding_edge_compact else R.dimen.lens_item_carousel_padding_edge)
            )
            // itemSpacing and edgePadding also feed the layout manager's offset; for example,
            // width 1080, spacing 16 and padding 24 give (1080 - 16 - 48) / 2 = 508.
            itemSpacing = typedArray.getDimensionPixelOffset(
                R.styleable.LensesCarouselListView_camerakit_itemSpacing,
                resources.getDimensionPixelSize(R.dimen.lens_item_carousel_padding_item)
            )
        } finally {
            // Recycled in finally, so the typed array is released even if a lookup throws.
            typedArray.recycle()
        }
        // always laid out left to right
        layoutDirection = LAYOUT_DIRECTION_LTR
        // no item animations
        itemAnimator = null

        // horizontal smooth scrolling, offset derived from the width, item spacing and edge padding
        setLayoutManager(SmoothScrollerLinearLayoutManager(HORIZONTAL, false, context) {
            (this@LensesCarouselListView.width - this@LensesCarouselListView.itemSpacing -
                this@LensesCarouselListView.edgePadding * 2) / 2
        })
        // The selection follows scrolling here: the position i0 gives for the reported view goes
        // to updateSelection with notify true, and no further scroll is requested.
        m(ItemSelectionScrollListener(0) { view ->
            i0(view).takeIf {
                it != NO_POSITION
            }?.let { position ->
                updateSelection(position, true)
            }
        })

        // The scaling animator is added only in the non-compact mode.
        if (!isCompact) {
            m(CarouselAnimator.createScrollListener(CarouselAnimator.newScaleCarousel(itemSpacing, edgePadding)))
        }
        // The spacing decoration is added only when showSpacing is set, and it uses the same
        // spacing and padding values as the scroll offset.
        if (showSpacing) {
            j(ItemSpacingDecoration(itemSpacing, edgePadding))
        }
        // item views that are mostly off screen are left out of accessibility
        setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(this) {
            // One delegate is created and returned for every item view by getItemDelegate.
            private val itemDelegate = object : RecyclerViewAccessibilityDelegate.ItemDelegate(this) {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    // skip items that are less than half visible
                    if (visibleFraction(host) < .5f) {
                        // Returning before super leaves the node info unfilled for that item.
                        return
                    }
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }

            override fun getItemDelegate(): AccessibilityDelegateCompat {
                return itemDelegate
            }
        })
    }
}
