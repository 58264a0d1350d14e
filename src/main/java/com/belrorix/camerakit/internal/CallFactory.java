/*
 * Builds a QueryCall for a query helper by wrapping the helper in an IndexedInvoker that carries
 * the query's name.
 */
package com.belrorix.camerakit.internal;

public abstract class CallFactory {

    public static QueryCall newCall(CameraRollQueryHelper query) {
        QueryCall call = new QueryCall(new IndexedInvoker(query, null, query.getQueryName(),
                null), 15, 0);
        return call;
    }
}
