/*
 * Streams media from a URI by opening the data source at a saved position and letting an extractor
 * read from it. Each pass continues until read returns something other than 0 or the loader is
 * cancelled. When response headers carry a metadata interval, reads go through a MetadataReader
 * and a metadata track is created on the player. Reading waits whenever the shared Latch is
 * closed. After each continueLoadingIntervalBytes of progress the loader closes the latch itself
 * and posts the player's continue runnable. Positions kept in positionHolder let a later pass
 * reopen where the previous one stopped.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class ProgressiveUriLoader implements Loadable {
    public final ProgressivePlayer player;
    public final Uri uri;
    public final CountingDataSource dataSource;
    public final ExtractorHolder extractor;
    public final EmptyMarker5 transferListener;
    public final Latch loadCondition;
    public final PositionHolder positionHolder;
    public boolean pending;
    /**
     * Read by both loops in load. volatile makes a write from another thread visible there without
     * locking.
     */
    public volatile boolean cancelled;
    /**
     * Starts true so the first prepared pass seeks the extractor to position and resumePosition.
     * It is cleared afterwards, so later reopened passes do not seek again.
     */
    public boolean pendingRestart;
    public long resumePosition;
    /**
     * -1 while the length is unknown; otherwise the absolute end offset. For example, position
     * 1000 and a reported length of 500 give 1500.
     */
    public long dataEnd;
    public DataRequest dataSpec;
    public SampleTrack trackOutput;

    public ProgressiveUriLoader(
            ProgressivePlayer player, Uri uri, MediaDataSource dataSource,
            ExtractorHolder extractor, EmptyMarker5 transferListener, Latch loadCondition) {
        this.player = player;
        this.uri = uri;
        this.dataSource = new CountingDataSource(dataSource);
        this.extractor = extractor;
        this.transferListener = transferListener;
        this.loadCondition = loadCondition;
        positionHolder = new PositionHolder();
        pendingRestart = true;
        dataEnd = -1L;

        IdGenerator.nextId();
        dataSpec = buildDataSpec(0L);
    }

    public final DataRequest buildDataSpec(long position) {
        DataRequestBuilder builder = new DataRequestBuilder();
        builder.uri = uri;
        builder.position = position;
        builder.key = player.cacheKey;
        builder.flags = 6;
        builder.headers = ProgressivePlayer.REQUEST_HEADERS;
        return builder.build();
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        // Each outer pass reopens the source at positionHolder.position. It repeats only while the
        // last result was reset to 0 and the loader is not cancelled.
        while (result == 0 && !cancelled) {
            try {
                long position = positionHolder.position;
                dataSpec = buildDataSpec(position);
                long length = dataSource.open(dataSpec);
                dataEnd = length;
                if (length != -1) dataEnd += position;

                player.metadataHeaders = MetadataHeaders.parse(dataSource.upstream.getResponseHeaders());

                DataReader reader = dataSource;
                // A metadata interval of -1 means no in-stream metadata, so the plain counting
                // source is read directly.
                if (player.metadataHeaders != null && player.metadataHeaders.metadataInterval != -1) {
                    reader = new MetadataReader(dataSource, player.metadataHeaders.metadataInterval, this);
                    trackOutput = player.createTrack(new KeyFlagPair(0, true));
                    trackOutput.setFormat(ProgressivePlayer.METADATA_FORMAT);
                }

                extractor.prepare(
                        reader, uri, dataSource.upstream.getResponseHeaders(),
                        position, dataEnd, transferListener);
                // Runs whenever headers were parsed, regardless of their metadata interval.
                if (player.metadataHeaders != null) extractor.cancelLoad();
                if (pendingRestart) {
                    extractor.seek(position, resumePosition);
                    pendingRestart = false;
                }

                while (result == 0 && !cancelled) {
                    try {
                        // Wait until loading is allowed to go on.
                        synchronized (loadCondition) {
                            while (!loadCondition.opened) {
                                loadCondition.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the wait becomes InterruptedIOException, so load
                        // keeps to its IOException contract; the original exception is not
                        // attached.
                        throw new InterruptedIOException();
                    }
                    result = extractor.read(positionHolder);
                    long currentPosition = extractor.getPosition();
                    // For example, with an interval of 1,000,000 and position 0, reaching
                    // 1,000,001 closes the latch and posts continueLoadingRunnable. It also moves
                    // the mark to that position, and the next wait blocks until the latch is
                    // opened again.
                    if (currentPosition > position + player.continueLoadingIntervalBytes) {
                        loadCondition.close();
                        player.handler.post(player.continueLoadingRunnable);
                        position = currentPosition;
                    }
                }
            } finally {
                // This block runs on normal exit and on exceptions, which still propagate
                // afterwards. A result of 1 is reset to 0 so the outer loop reopens the source,
                // leaving positionHolder as it is. Any other outcome saves the extractor position
                // as the restart point, if the position is known.
                if (result == 1) {
                    result = 0;
                } else if (extractor.getPosition() != -1) {
                    positionHolder.position = extractor.getPosition();
                }
                // The upstream source is closed on every pass. Close errors are swallowed so they
                // do not replace an exception already in flight.
                CountingDataSource source = dataSource;
                if (source != null) {
                    try {
                        source.upstream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
