/*
 * Shares one LRU disk cache among callers through a reference count, guarded by a lock file in the
 * cache directory. acquire must run off the main thread. On first use it opens the cache, takes a
 * file lock and stores cache, lock and lock file together, then gives every caller the cache plus
 * a Closeable. Closing the last outstanding Closeable closes the cache, releases the lock and
 * closes the lock file, and a later acquire opens everything again. Every change to refCount
 * happens under openEntry's monitor.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LockedDiskCache {
    /**
     * Both appVersion and valueCount are fixed at 1 and passed to LruDiskCache.open.
     */
    public final int appVersion = 1;
    public final ValueProvider3 directorySupplier;
    public final ValueProvider3 maxSizeSupplier;
    public final Function3 onOpen;
    /**
     * Holds the (cache, lock, lock file) triple while the cache is open, and null otherwise.
     */
    public final AtomicReference openEntry;
    /**
     * Counts acquires not yet released; it is read and written only while holding openEntry's
     * monitor.
     */
    public long refCount;
    public final TimeoutConverter wallClock;
    public final int valueCount = 1;

    public LockedDiskCache(ValueProvider3 maxSizeSupplier, TimeoutConverter wallClock, ValueProvider3 directorySupplier, Function3 onOpen) {
        NullChecks2.checkParameterNotNull(wallClock, "wallClock");
        NullChecks2.checkParameterNotNull(onOpen, "onOpen");
        this.maxSizeSupplier = maxSizeSupplier;
        this.wallClock = wallClock;
        this.directorySupplier = directorySupplier;
        this.onOpen = onOpen;
        this.openEntry = new AtomicReference();
    }

    public final Pair2 acquire() throws IOException {
        // Opening and closing do disk I/O under the monitor.
        ThreadChecks.assertNotMainThread();
        synchronized (openEntry) {
            // The first reference opens the cache and takes the directory lock.
            if (refCount++ == 0) {
                RandomAccessFile randomAccessFile = null;
                try {
                    wallClock.read(TimeUnit.MILLISECONDS);
                    File file = (File) directorySupplier.invoke();
                    // Directory and maximum size are read at each open, so a reopen after full
                    // release uses their current values.
                    long longValue = ((Number) maxSizeSupplier.invoke()).longValue();
                    // An existing directory is reused; otherwise mkdirs must succeed, or the open
                    // fails with IOException.
                    if (!file.exists() && !file.mkdirs()) {
                        throw new IOException("Failed ot create cache directory in [" + file + "]");
                    }
                    // The lock lives in a file named lock inside the cache directory; the file
                    // stays open because closing it would drop the lock.
                    randomAccessFile = new RandomAccessFile(new File(file, "lock"), "rw");
                    FileChannel channel = randomAccessFile.getChannel();
                    NullChecks2.checkExpressionNotNull(channel, "lockRaf.channel");
                    FileLock lock = FileLocks.lock(channel);
                    LruDiskCache cache = LruDiskCache.open(file, appVersion, valueCount, longValue);

                    // onOpen runs before the entry is published, so if it throws, nothing is
                    // stored and the catch below undoes the count.
                    onOpen.invoke(cache);

                    wallClock.read(TimeUnit.MILLISECONDS);
                    openEntry.set(new Triple(cache, lock, randomAccessFile));
                    wallClock.read(TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    // Undo the increment so a later acquire tries to open again instead of finding
                    // no entry. Closing the lock file also releases its lock.
                    refCount--;
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (IOException closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }
            // Both the first caller, after opening, and later callers sharing the open entry reach
            // this point.
            Triple triple = (Triple) openEntry.get();
            if (triple != null) {
                LruDiskCache cache = (LruDiskCache) triple.first;
                if (cache != null) {
                    // A per-handle flag, so closing the same releaser twice decrements the count
                    // only once.
                    AtomicBoolean closed = new AtomicBoolean();
                    // Releases this reference once; the last one closes the cache and the lock.
                    Closeable releaser = () -> {
                        if (closed.compareAndSet(false, true)) {
                            synchronized (openEntry) {
                                // Example: two acquires give a count of 2; the first close drops
                                // it to 1 and keeps the cache open, and the second drops it to 0
                                // and tears everything down.
                                if (--refCount == 0) {
                                    wallClock.read(TimeUnit.MILLISECONDS);
                                    Triple entry = (Triple) openEntry.getAndSet(null);
                                    if (entry != null) {
                                        LruDiskCache openCache = (LruDiskCache) entry.first;
                                        File directory = openCache.directory;
                                        // The lock and lock file are released even when closing
                                        // the cache throws, and that error is then rethrown.
                                        try {
                                            openCache.close();
                                        } catch (Throwable th) {
                                            ((FileLock) entry.second).release();
                                            ((RandomAccessFile) entry.third).close();
                                            wallClock.read(TimeUnit.MILLISECONDS);
                                            throw th;
                                        }
                                        ((FileLock) entry.second).release();
                                        ((RandomAccessFile) entry.third).close();
                                        wallClock.read(TimeUnit.MILLISECONDS);
                                    }
                                }
                            }
                        }
                    };
                    return new Pair2(cache, releaser);
                }
            }
            // Reached when the count is non-zero but no entry is stored; the message reports the
            // count.
            throw new IllegalStateException("Expected DiskLruCache state to be not null at reference count: [" + refCount + "]");
        }
    }
}
