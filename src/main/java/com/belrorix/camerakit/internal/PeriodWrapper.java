/*
 * Stands between a caller and a PlaybackPeriod delegate. It forwards calls and registers itself as
 * the delegate's callback, so prepare and loading events reach the caller with this wrapper as
 * their source. When a pending seek position is set, it replaces the start position in
 * prepareSource and in the first selectTracks call made at positionUs. The value
 * -9223372036854775807L marks that no seek is pending. Most forwarding methods assume the delegate
 * is set; continueLoading, isLoading and checkPrepareError handle a missing one.
 */
package com.belrorix.camerakit.internal;

public final class PeriodWrapper implements PlaybackPeriod, ResponseListener2 {

    public PeriodSource preparer;
    public PlaybackPeriod delegate;
    public ResponseListener2 callback;
    public final ValueUpdatedState allocator;
    public final Marker8 eventDispatcher;
    public final long positionUs;
    /**
     * Public and mutable. It starts unset, can be set from outside this class, and is cleared by
     * selectTracks once it has been used.
     */
    public long pendingSeekUs;

    public PeriodWrapper(
            ValueUpdatedState allocator, Marker8 eventDispatcher, long positionUs) {
        this.allocator = allocator;
        this.eventDispatcher = eventDispatcher;
        this.positionUs = positionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void prepareSource(ResponseListener2 callback, long startUs) {
        // Stored even when there is no delegate yet; in that case no preparation starts.
        this.callback = callback;
        PlaybackPeriod period = this.delegate;
        if (period != null) {

            long preparePositionUs = this.positionUs;

            long pendingUs = this.pendingSeekUs;

            // Example: positionUs 1000 with no pending seek prepares at 1000, while a pending seek
            // of 5000 prepares at 5000. The startUs argument is not used.
            if (pendingUs == -9223372036854775807L) {
                pendingUs = preparePositionUs;
            }

            // Passing this as the callback routes onPrepared and onContinueLoadingRequested
            // through the wrapper.
            period.prepareSource(this, pendingUs);
        }

    }

    @Override
    public final void onContinueLoadingRequested(LoadableComponent source) {
        PlaybackPeriod period = (PlaybackPeriod) source;
        ResponseListener2 listener = this.callback;
        int level = PlatformInfo.LEVEL;
        // Reports this wrapper rather than the delegate. A call before prepareSource has stored a
        // callback throws NullPointerException.
        listener.onContinueLoadingRequested(this);

    }

    @Override
    public final void onPrepared(PlaybackPeriod period) {
        ResponseListener2 listener = this.callback;
        int level = PlatformInfo.LEVEL;
        listener.onPrepared(this);

    }

    @Override
    public final TrackGroupList getTrackGroups() {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        // Throws NullPointerException if no delegate is set, as do the other forwards that lack a
        // null check.
        return period.getTrackGroups();

    }

    @Override
    public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, TrackStream[] streams, boolean[] streamResetFlags, long startUs) {

        long pendingUs = this.pendingSeekUs;

        // The pending seek is used once, and only when the caller starts at positionUs. Example:
        // positionUs 0, pending 5000 and startUs 0 pass 5000 and clear the pending seek; a later
        // call with startUs 0 then passes 0.
        if (pendingUs != -9223372036854775807L && startUs == this.positionUs) {
            this.pendingSeekUs = -9223372036854775807L;
        } else {
            pendingUs = startUs;
        }

        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, pendingUs);

    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        period.discardBuffer(positionUs, toKeyframe);

    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        period.reevaluateBuffer(positionUs);

    }

    @Override
    public final long seekToPosition(long seekPositionUs, SeekParams seekParams) {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.seekToPosition(seekPositionUs, seekParams);

    }

    @Override
    public final long seekToUs(long positionUs) {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.seekToUs(positionUs);

    }

    @Override
    public final long getBufferedPositionUs() {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.getBufferedPositionUs();

    }

    @Override
    public final long getNextLoadPositionUs() {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.getNextLoadPositionUs();

    }

    @Override
    public final long readDiscontinuity() {
        PlaybackPeriod period = this.delegate;
        int level = PlatformInfo.LEVEL;
        return period.readDiscontinuity();

    }

    @Override
    public final boolean continueLoading(long positionUs) {
        PlaybackPeriod period = this.delegate;

        // Without a delegate nothing can load, so the answer is false.
        return period != null && period.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        PlaybackPeriod period = this.delegate;

        return period != null && period.isLoading();
    }

    @Override
    public final void checkPrepareError() {
        PlaybackPeriod period = this.delegate;
        if (period != null) {

            period.checkPrepareError();
        } else {
            // With no delegate, errors from preparing the source are reported instead.
            PeriodSource source = this.preparer;
            if (source != null) {

                source.checkSourceError();
            }

        }

    }

}
