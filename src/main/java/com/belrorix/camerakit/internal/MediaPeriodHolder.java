/*
 * Holds one media period within a chain of periods, together with per-renderer sample streams and
 * the current track selection. The constructor creates the period through the media source list.
 * selectTracks swaps in a new selection in several steps: it works out which old streams may be
 * kept, and stops the old selection and starts the new one when this holder is last in the chain.
 * It then lets the period select tracks, gives type -2 renderers an EmptySampleStream, and checks
 * that streams and selections line up. getRendererTimeUs adds the renderer offset to the period
 * start.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class MediaPeriodHolder {
    public final RendererConfig[] renderers;
    public final MediaPeriod mediaPeriod;
    public final SampleStream[] sampleStreams;
    public final boolean[] mayRetainStreamFlags;
    public FixedElementArray trackGroups;
    public SlotArray trackSelectorResult;
    public boolean isPrepared;
    public MediaPeriodHolder next;
    public boolean hasEnabledRenderer;
    public long rendererPositionOffset;
    public boolean isPending;

    public final LoadControl loadControl;

    public final MediaSourceList mediaSourceList;
    public final Object uid;
    public MediaPeriodInfo info;

    public MediaPeriodHolder(RendererConfig[] renderers, long rendererPositionOffset, LoadControl loadControl, Allocator allocator, MediaSourceList mediaSourceList, MediaPeriodInfo info, SlotArray emptyTrackSelectorResult) {
        this.renderers = renderers;
        this.rendererPositionOffset = rendererPositionOffset;
        this.loadControl = loadControl;
        this.mediaSourceList = mediaSourceList;
        this.uid = info.id.periodUid;
        this.info = info;
        this.trackGroups = FixedElementArray.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        // Both arrays have one slot per renderer and are indexed by renderer position in
        // selectTracks.
        this.sampleStreams = new SampleStream[renderers.length];
        this.mayRetainStreamFlags = new boolean[renderers.length];
        mediaPeriod = createMediaPeriod(info.id, mediaSourceList, allocator, info.startPositionUs, info.endPositionUs);
    }

    public static MediaPeriod createMediaPeriod(ValueUpdatedState id, MediaSourceList mediaSourceList, Allocator allocator, long startPositionUs, long endPositionUs) {
        mediaSourceList.getClass();
        // Both the owning holder's uid and the child period id are derived from the period uid.
        Object mediaSourceHolderUid = MediaSourceUids.getMediaSourceHolderUid(id.periodUid);
        ValueUpdatedState childMediaPeriodId = id.copyWithPeriodUid(MediaSourceUids.getChildPeriodUid(id.periodUid));
        MediaSourceHolder holder = (MediaSourceHolder) mediaSourceList.mediaSourceByUid.get(mediaSourceHolderUid);
        // getClass on the looked-up holder throws NullPointerException when no holder is
        // registered for that uid.
        holder.getClass();
        // The holder is marked enabled, and its child source is enabled, before the period is
        // created from it.
        mediaSourceList.enabledMediaSourceHolders.add(holder);
        MediaSourceAndListener enabledChild = (MediaSourceAndListener) mediaSourceList.childSources.get(holder);
        if (enabledChild != null) {
            enabledChild.source.enable(enabledChild.caller);
        }
        holder.activeMediaPeriodIds.add(childMediaPeriodId);
        MaskingMediaPeriod createdPeriod = holder.mediaSource.createPeriod(childMediaPeriodId, allocator, startPositionUs);
        MediaPeriod mediaPeriod = createdPeriod;
        mediaSourceList.mediaSourceByMediaPeriod.put(mediaPeriod, holder);
        // Disable the holders that no longer have any active period
        Iterator iterator = mediaSourceList.enabledMediaSourceHolders.iterator();
        while (iterator.hasNext()) {
            MediaSourceHolder enabledHolder = (MediaSourceHolder) iterator.next();
            if (enabledHolder.activeMediaPeriodIds.isEmpty()) {
                MediaSourceAndListener child = (MediaSourceAndListener) mediaSourceList.childSources.get(enabledHolder);
                if (child != null) {
                    child.source.disable(child.caller);
                }
                iterator.remove();
            }
        }
        // Any end position other than -9223372036854775807 wraps the period in a
        // ClippingMediaPeriod that ends there; that value leaves the period unclipped.
        return endPositionUs != -9223372036854775807L ? new ClippingMediaPeriod(createdPeriod, endPositionUs) : mediaPeriod;
    }

    public final void releaseAllTracks() {
        // Only the last holder in the chain, the one whose next is null, notifies its selections.
        // Each enabled slot with a non-null selection gets onStop.
        if (this.next == null) {
            for (int i = 0; i < trackSelectorResult.size; i++) {
                boolean isRendererEnabled = trackSelectorResult.hasSlot(i);
                LifecycleCallbacks trackSelection = trackSelectorResult.channels[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.onStop();
                }
            }
        }
    }

    public final long selectTracks(SlotArray trackSelectorResult, long positionUs,
                                   boolean forceRecreateStreams, boolean[] streamResetFlags) {

        for (int i = 0; i < trackSelectorResult.size; i++) {
            // A stream may be kept only when recreation is not forced and both the slot and the
            // selection at index i equal those of the previous result. The loop is bounded by the
            // new result's size.
            mayRetainStreamFlags[i] = !forceRecreateStreams && this.trackSelectorResult != null
            && Util.areEqual(trackSelectorResult.slots[i], this.trackSelectorResult.slots[i])
           && Util.areEqual(trackSelectorResult.channels[i], this.trackSelectorResult.channels[i]);
        }

        for (int i = 0; i < sampleStreams.length; i++) {
            // Streams of type -2 renderers are cleared before the period selects tracks and are
            // refilled after it.
            if (renderers[i].trackType == -2) {
                sampleStreams[i] = null;
            }
        }
        // Stops the old selections before the field is replaced, so onStop reaches the old
        // selections and the onStart calls below reach the new ones.
        releaseAllTracks();
        this.trackSelectorResult = trackSelectorResult;
        if (next == null) {
            for (int i = 0; i < this.trackSelectorResult.size; i++) {
                boolean isRendererEnabled = this.trackSelectorResult.hasSlot(i);
                LifecycleCallbacks trackSelection = this.trackSelectorResult.channels[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.onStart();
                }
            }
        }

        // The period fills sampleStreams and streamResetFlags, and the position it returns, which
        // may differ from positionUs, is handed back to the caller.
        long positionUs2 = mediaPeriod.selectTracks(trackSelectorResult.channels, mayRetainStreamFlags, sampleStreams, streamResetFlags, positionUs);
        for (int i = 0; i < sampleStreams.length; i++) {
            if (renderers[i].trackType == -2 && this.trackSelectorResult.hasSlot(i)) {
                sampleStreams[i] = new EmptySampleStream();
            }
        }
        // hasEnabledRenderer ends true only if some renderer not of type -2 has a stream. Every
        // stream must sit in an enabled slot, and every empty slot must have no selection, or
        // checkState fails.
        hasEnabledRenderer = false;
        for (int i = 0; i < sampleStreams.length; i++) {
            if (sampleStreams[i] != null) {
                Assertions.checkState(trackSelectorResult.hasSlot(i));
                if (renderers[i].trackType != -2) {
                    hasEnabledRenderer = true;
                }
            } else {
                Assertions.checkState(trackSelectorResult.channels[i] == null);
            }
        }
        return positionUs2;
    }

    public final long getRendererTimeUs() {
        // For example, an offset of 1_000_000 and a start of 500_000 give 1_500_000.
        return rendererPositionOffset + info.startPositionUs;
    }


}
