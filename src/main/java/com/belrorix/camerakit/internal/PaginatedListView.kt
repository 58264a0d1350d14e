/*
 * Connects a RecyclerView of selectable items to an event stream that is delivered to relay. bind
 * sets the adapter and builds three separate scroll streams. The first turns near-end scrolls into
 * page requests. The second emits filtered, de-duplicated positions. The third emits de-duplicated
 * visible positions. These are merged until the view's attach observable emits, and each event is
 * mapped through ViewEventMapper. bindView is the BindableLayout entry point.
 */
package com.belrorix.camerakit.internal

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.media.picker.LayoutResources

internal class PaginatedListView(
    private val adapter: SelectionAdapter,
    private val relay: FlushHandle,
    private val loading: FlushHandle
) : BindableLayout(LayoutResources.listView, 0) {

    // True when the last item reported by the layout manager is within three positions of the end.
    fun isNearEnd(layoutManager: LinearLayoutManager): Boolean =
        !adapter.isFirstItemSpecial && layoutManager.r2() >= adapter.items.size - 3

    /**
     * The view's layoutManager must be a LinearLayoutManager, otherwise the cast below throws
     * ClassCastException.
     */
    fun bind(view: CenteredRecyclerView) {
        view.adapter = adapter
        val layoutManager = view.layoutManager as LinearLayoutManager
        val scrollEvents = ScrollEventObservable(view)
        val nearEndPredicate = NearEndPredicate(this, layoutManager)
        // Only scroll events that NearEndPredicate accepts go on to become page requests.
        val nearEndEvents = scrollEvents.filter { nearEndPredicate(it) as Boolean }
        val nextPageMapper = NextPageMapper(this)
        // switchMap drops the source for an earlier near-end event as soon as a newer one arrives,
        // so only the latest request stays active.
        val pageRequests = ObservableWrapper(nearEndEvents)
            .switchMap { nextPageMapper(it) as EventSource }
            .map { PageRequestMapper(it) as PageRequestEvent }
        val positionUpdates = ScrollEventObservable(view)
        val scrollPositionMapper = ScrollPositionMapper(layoutManager)
        val positions = positionUpdates.map { scrollPositionMapper(it) as Int }
        val positionFilter = PositionFilter(this)
        // distinctUntilChanged collapses repeats. Example: positions 5, 5, 5, 6 produce events for
        // 5 and 6 only.
        val positionEvents = positions
            .filter { positionFilter(it) as Boolean }
            .distinctUntilChanged()
            .map { PositionEventMapper(it) as PositionEvent }
        val visibleUpdates = ScrollEventObservable(view)
        val visiblePositionMapper = VisiblePositionMapper(layoutManager)
        val visiblePositions = visibleUpdates
            .map { visiblePositionMapper(it) as Int }
            .distinctUntilChanged()
        // The merged stream ends when ViewAttachObservable for this view emits, which also ends
        // the subscription below.
        val events = Observable2.merge(
            pageRequests,
            positionEvents,
            visiblePositions.map { VisiblePositionEventMapper(it) as VisiblePositionEvent }
        ).takeUntil(ViewAttachObservable(view, false))
        val viewEventMapper = ViewEventMapper(view)
        // The subscription is not stored, so the takeUntil above is what stops it. switchMap
        // cancels the previous view-event source whenever a new event arrives.
        events.switchMap { viewEventMapper(it) as EventSource }.subscribe(relay)
    }

    override fun bindView(view: View) {
        bind(view as CenteredRecyclerView)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedListView) return false

        if (adapter != other.adapter) return false
        if (relay != other.relay) return false
        if (loading != other.loading) return false

        return true
    }

    /**
     * Uses the same three fields as equals, combined with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = adapter.hashCode()
        result = 31 * result + relay.hashCode()
        result = 31 * result + loading.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListView(adapter=$adapter, relay=$relay, loading=$loading)"
    }
}
