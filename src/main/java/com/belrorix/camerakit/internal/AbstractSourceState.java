/*
 * Holds per-source state: a fixed index, the sync-word searcher it feeds, and a timeline built
 * from the source format and five long values passed through in order.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSourceState {
    /**
     * Not final and not set by the constructor, so it starts null and is assigned later.
     */
    public SourceListener listener;
    public final SyncWordSearcher sink;
    public final SourceTimeline timeline;
    public final int index;

    public AbstractSourceState(SourceFormat sourceFormat, SyncWordSearcher syncWordSearcher, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, int index) {
        this.sink = syncWordSearcher;
        this.index = index;
        this.timeline = new SourceTimeline(sourceFormat, firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }
}
