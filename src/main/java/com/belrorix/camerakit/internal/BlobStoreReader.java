/*
 * Read handle for one cache entry: it takes the first input stream from a snapshot, records the
 * on-disk file named after the cache key, and on close releases the snapshot and then the entry's
 * right-hand resource.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BlobStoreReader implements Closeable {
    public final Pair2 entry;
    public final InputStreamSet snapshot;
    public final String cacheKey;
    public final InputStream inputStream;
    public final File file;

    public BlobStoreReader(Pair2 pair2, InputStreamSet inputStreamSet, String str) {
        entry = pair2;
        snapshot = inputStreamSet;
        cacheKey = str;
        InputStream stream = inputStreamSet.getInputStream();
        Intrinsics2.checkNotNullExpressionValue(stream, "snapshot.getInputStream(INDEX_SNAPSHOT_FIRST)");
        inputStream = stream;
        File directory = ((BlobDirectory) pair2.getLeft()).getDirectory();
        // The file is the cache key plus ".0" inside the directory taken from the entry's left
        // value, which must be a BlobDirectory or the cast fails.
        file = new File(directory, str.concat(".0"));
    }

    @Override
    public final void close() throws IOException {
        try {
            snapshot.close();
        } finally {
            Pair2 entry = this.entry;
            String tag = BlobStoreLog.TAG;
            Intrinsics2.checkNotNullParameter(entry, "<this>");
            ((Closeable) entry.right).close();
            toString();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlobStore.Reader(cacheKey=");
        sb.append(cacheKey);
        sb.append(", length=");
        // Only the first stream's length from the snapshot is reported.
        sb.append(snapshot.lengths[0]);
        sb.append(')');
        return sb.toString();
    }
}
