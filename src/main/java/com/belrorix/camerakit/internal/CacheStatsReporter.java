/*
 * Reports three histogram metrics for a disk cache: bytes in use, configured maximum size, and
 * number of entries. All three share one millisecond timestamp and are tagged with the asset
 * type's string form.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class CacheStatsReporter {

    public static final void reportCacheStats(DiskCache cache, EventSink sink, AssetType assetType) {
        long timestamp = ClockSource.SYSTEM.now(TimeUnit.MILLISECONDS);
        long usedBytes;
        // usedBytes is read while holding the cache's own monitor.
        synchronized (cache) {
            usedBytes = cache.usedBytes;
        }
        // Byte counts become kilobytes by integer division by 1000, so 2,499 bytes is reported as
        // 2.
        sink.send(new HistogramMetric(timestamp, usedBytes / 1000L, "disk_usage_kb").withTag("content_type", assetType.toString()));
        sink.send(new HistogramMetric(timestamp, cache.maxSizeBytes() / 1000L, "specified_cache_size_kb").withTag("content_type", assetType.toString()));
        String[] entries = cache.directory.list();
        // One is subtracted from the directory listing length, so 5 listed names report 4. A null
        // listing, which File.list gives for a missing directory or an I/O error, reports 0.
        sink.send(new HistogramMetric(timestamp, entries != null ? entries.length - 1L : 0L, "cache_entry_count").withTag("content_type", assetType.toString()));
    }
}
