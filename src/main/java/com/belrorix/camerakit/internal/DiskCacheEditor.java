/*
 * Edits one entry of a disk cache by handing out an output stream to the entry's dirty file and
 * then finishing the edit through DiskCache.completeEdit. An entry that is not yet readable gets a
 * flag array with one slot per cache value, which records the values that were written; a readable
 * entry gets no array. Stream creation holds the cache's lock and rejects an editor that is no
 * longer the entry's current editor.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheEditor{

   public final DiskCache cache;
   public final CacheEntry entry;
   public final boolean[] writtenFlags;
   public boolean committed;

    public final void commit() throws IOException {
        DiskCache.completeEdit(cache, this, false);
    }


    public DiskCacheEditor(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
        // writtenFlags is null for readable entries, so code that touches it must first check that
        // the entry is not readable, as newOutputStream does.
        this.writtenFlags = CacheEntry.isReadable(entry) ? null : new boolean[DiskCache.getValueCount(cache)];
    }

    public final OutputStream newOutputStream() {
        ErrorTrackingOutputStream outputStream;
        synchronized (cache) {
            // An editor that has been replaced or detached from its entry can no longer write and
            // gets IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                // Only value 0 is written through this method, so only its flag is ever set here.
                writtenFlags[0] = true;
            }

            File file = entry.getDirtyFile(0);

            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                // The cache directory may be gone; recreate it and retry once.
                cache.directory.mkdirs();

                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e2) {
                    // If the retry fails as well, writes go to the cache's shared null stream and
                    // the caller gets no exception.
                    return DiskCache.NULL_OUTPUT_STREAM;
                }
            }

            // The stream is wrapped inside the lock, but it is returned and used outside it.
            outputStream = new ErrorTrackingOutputStream(this, fileOutputStream);
        }
        return outputStream;
    }
    
}
