/*
 * Wraps a media source in a MaskingSource and exposes its timeline repeated periodCount times, or
 * endlessly when periodCount is Integer.MAX_VALUE. For a finite count, each created period gets a
 * child id whose period uid comes from PeriodUidUtil.childPeriodUid. Two maps link the child id to
 * the caller's id and the created period to its child id, so getMediaPeriodIdForChild can
 * translate back and releasePeriod can drop both entries. Child timeline refreshes are wrapped the
 * same way, stored as timeline and sent to every listener.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class PeriodRemappingSource extends CompositeSource {
    public final MaskingSource childSource;
    public final int periodCount;
    public final HashMap periodIdToOriginal;
    public final HashMap mediaPeriodToId;


    public PeriodRemappingSource(MediaSource mediaSource, int n) {
        // A count of zero or less fails the assertion at construction.
        Assertions.d(n > 0);
        this.childSource = new MaskingSource(mediaSource, false);
        this.periodCount = n;
        this.periodIdToOriginal = new HashMap();
        this.mediaPeriodToId = new HashMap();
    }

    @Override
    public final void prepareSourceInternal(Marker5 transferListener) {
        // The listener and handler are stored before the child is prepared.
        this.transferListener = transferListener;
        this.eventHandler = BuildInfo.createHandler(null);
        prepareChildSource(this.childSource);
    }

    @Override
    public final MediaPeriod createPeriod(ValueUpdatedState mediaPeriodId, Marker8 allocator, long startPositionUs) {
        // In the endless case ids pass through unchanged, just as getMediaPeriodIdForChild returns
        // its input unchanged.
        if (this.periodCount == Integer.MAX_VALUE) {
            return this.childSource.createPeriod(mediaPeriodId, allocator, startPositionUs);
        }
        Object childPeriodUid = PeriodUidUtil.childPeriodUid(mediaPeriodId.periodUid);
        ValueUpdatedState childMediaPeriodId = mediaPeriodId.withValue(childPeriodUid);
        // Keyed by child id, so the id reported for a child period can be turned back into the
        // caller's id.
        this.periodIdToOriginal.put(childMediaPeriodId, mediaPeriodId);
        MaskedPeriod childPeriod = this.childSource.createPeriod(childMediaPeriodId, allocator, startPositionUs);
        this.mediaPeriodToId.put(childPeriod, childMediaPeriodId);
        return childPeriod;
    }

    @Override
    public final SourceTimeline getInitialTimeline() {
        return this.periodCount != Integer.MAX_VALUE
                ? new RepeatedTimeline(this.childSource.timeline, this.periodCount)
                : new EndlessTimeline(this.childSource.timeline);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        this.childSource.releasePeriod(mediaPeriod);
        // A period never recorded, such as one created in the endless case, yields null, and then
        // nothing more is removed.
        ValueUpdatedState childPeriodId = (ValueUpdatedState) this.mediaPeriodToId.remove(mediaPeriod);
        if (childPeriodId != null) {
            this.periodIdToOriginal.remove(childPeriodId);
        }
    }

    @Override
    public final MediaInfo l() {
        return this.childSource.mediaSource.l();
    }

    @Override
    public final boolean isSingleWindow() {
        return false;
    }

    @Override
    public final ValueUpdatedState getMediaPeriodIdForChild(Object childTimelineId, ValueUpdatedState mediaPeriodId) {
        // For a finite count, a child id with no recorded period yields null.
        return this.periodCount != Integer.MAX_VALUE ? (ValueUpdatedState) this.periodIdToOriginal.get(mediaPeriodId) : mediaPeriodId;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object childTimelineId, SourceTimeline timeline) {
        SourceTimeline sourceTimeline;
        if (this.periodCount != Integer.MAX_VALUE) {
            sourceTimeline = new RepeatedTimeline(timeline, this.periodCount);
        } else {
            sourceTimeline = new EndlessTimeline(timeline);
        }
        this.timeline = sourceTimeline;
        for (SourceInfoListener listener : (ArrayList<SourceInfoListener>) this.listeners) {
            listener.onSourceInfoRefreshed(this, sourceTimeline);
        }
    }
}
