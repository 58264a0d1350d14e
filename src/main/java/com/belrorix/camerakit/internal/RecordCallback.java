/*
 * Consumer that, for any value it receives, passes the listener, request id and flags captured at
 * construction to NetworkFetcher.reportResult with a null result.
 */
package com.belrorix.camerakit.internal;

public final class RecordCallback implements ValueConsumer {
    public final FetchScope listener;
    public final long requestId;
    public final int flags;

    public RecordCallback(FetchScope fetchScope, long j, int i) {
        this.listener = fetchScope;
        this.requestId = j;
        this.flags = i;
    }

    @Override
    public final void accept(Object obj) {
        android.support.v4.media.session.b_2.a(obj);
        NetworkFetcher.reportResult(this.listener, this.requestId, this.flags, null);
    }
}
