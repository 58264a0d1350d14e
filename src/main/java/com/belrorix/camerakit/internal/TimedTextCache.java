/*
 * Caches the start index, end index and text that the source reports at one time point, with a
 * parent link toward later time points. Each getter called with time j first defers to the parent
 * whenever j is at or past the parent's timeUs, so a query lands on a node whose time does not
 * exceed j while the parents run in rising time. The first call on that node computes the value
 * from the source at the node's own timeUs and caches it; later calls reuse it.
 */
package com.belrorix.camerakit.internal;

public final class TimedTextCache {
    // Integer.MIN_VALUE marks a value that has not been computed yet.
    public int cachedEndIndex;
    public int cachedStartIndex;
    /**
     * null means not yet fetched; a source that returns null text is asked again on every call.
     */
    public String cachedText;
    public final AbstractDateTimeZone source;
    public final long timeUs;
    /**
     * Not set by the constructor; stays null unless assigned, and then every query is answered by
     * this node.
     */
    public TimedTextCache parent;

    public final int getEndIndex(long j) {
        TimedTextCache timedTextCache = this.parent;
        // E.g. this node at 100 with a parent at 200: j = 250 is answered by the parent, while j =
        // 150 gets this node's value computed at time 100.
        if (timedTextCache != null && j >= timedTextCache.timeUs) {
            return timedTextCache.getEndIndex(j);
        }
        if (this.cachedEndIndex == Integer.MIN_VALUE) {
            // A source result of Integer.MIN_VALUE equals the sentinel, so it is not cached and is
            // fetched again on the next call.
            this.cachedEndIndex = this.source.endIndexAt(this.timeUs);
        }
        return this.cachedEndIndex;
    }

    public final int getStartIndex(long j) {
        TimedTextCache timedTextCache = this.parent;
        if (timedTextCache != null && j >= timedTextCache.timeUs) {
            return timedTextCache.getStartIndex(j);
        }
        if (this.cachedStartIndex == Integer.MIN_VALUE) {
            this.cachedStartIndex = this.source.startIndexAt(this.timeUs);
        }
        return this.cachedStartIndex;
    }

    public final String getText(long j) {
        TimedTextCache timedTextCache = this.parent;
        if (timedTextCache != null && j >= timedTextCache.timeUs) {
            return timedTextCache.getText(j);
        }
        if (this.cachedText == null) {
            this.cachedText = this.source.textAt(this.timeUs);
        }
        return this.cachedText;
    }

    /**
     * Both index caches start at the Integer.MIN_VALUE sentinel and the text cache at null, so
     * nothing is fetched from the source until first asked.
     */
    public TimedTextCache(long j, AbstractDateTimeZone abstractDateTimeZone) {
        this.timeUs = j;
        this.source = abstractDateTimeZone;
        this.cachedStartIndex = Integer.MIN_VALUE;
        this.cachedEndIndex = Integer.MIN_VALUE;
    }
}
