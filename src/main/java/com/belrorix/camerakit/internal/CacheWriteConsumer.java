/*
 * Consumer that, for each value it receives, reports a cache write for its session scope,
 * generator and callback through SessionEvents.
 */
package com.belrorix.camerakit.internal;

public final class CacheWriteConsumer implements ValueConsumer {
    public final SessionScope cacheRef;
    public final IdGenerator loader;
    public final CacheWriteCallback callback;

    public CacheWriteConsumer(final SessionScope cacheRef, final IdGenerator loader, final CacheWriteCallback callback) {
        this.cacheRef = cacheRef;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        android.support.v4.media.session.b_2.a(o);
        // The received value is not forwarded; the report always passes null as its final
        // argument.
        SessionEvents.reportCacheWrite(this.cacheRef, this.loader, this.callback, null);
    }
}
