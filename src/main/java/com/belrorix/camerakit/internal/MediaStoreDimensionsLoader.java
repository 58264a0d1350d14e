/*
 * Reads two long columns for a content URI from the media store and wraps them as resource
 * metrics. Only the first row of the query result is used. Any other authority, or no result,
 * gives the unknown-dimensions default.
 */
package com.belrorix.camerakit.internal;

import android.database.Cursor;

public final class MediaStoreDimensionsLoader extends LambdaBase implements Producer {
    public final UriHolder uriHolder;

    public MediaStoreDimensionsLoader(UriHolder uriHolder) {
        super(0);
        this.uriHolder = uriHolder;
    }

    @Override
    public final Object invoke() {
        ResourceMetrics resourceMetrics;
        String authority = this.uriHolder.uri.getAuthority();
        // Only media store URIs are queried; anything else gets the default metrics.
        if (authority != null && authority.hashCode() == 103772132 && authority.equals("media")) {
            UriHolder uriHolder = this.uriHolder;
            // The shared projection's first two columns become the metrics' two values.
            Cursor query = uriHolder.contentResolver.query(uriHolder.uri, MediaStoreQueries.PROJECTION, null, null, null);
            try {
                if (query != null && query.moveToPosition(0)) {
                    resourceMetrics = new ResourceMetrics(query.getLong(0), query.getLong(1));
                } else {
                    // A null or empty cursor falls back to the default metrics.
                    resourceMetrics = MediaStoreQueries.UNKNOWN_DIMENSIONS;
                }
            } catch (Throwable th) {
                // On failure the cursor is closed with the error passed along, and the error is
                // rethrown. On success it is closed after the try block.
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(query, th);
                }
            }
            Closeables.closeFinally(query, null);
        } else {
            resourceMetrics = MediaStoreQueries.UNKNOWN_DIMENSIONS;
        }
        return resourceMetrics;
    }
}
