/*
 * Returns the cached content session for a fixed key, creating it on first use. The first
 * request's content opener is wrapped in a ReconnectingConnection and stored in the cache's
 * session map. Later requests release their own opener and notify the stored session's opener when
 * it is a DelegatingOpener.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyedSessionProvider extends LambdaBase implements Function3 {

    public final ContentCache cache;
    public final ContentUri key;

    public KeyedSessionProvider(final ContentCache cache, final ContentUri key) {
        super(1);
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object p0) {
        WithContentOpened request = (WithContentOpened) p0;

        final ContentCache cache = this.cache;
        final ConcurrentHashMap sessions = cache.sessions;
        final ContentUri key = this.key;

        WithContentOpened session;
        // Locking the map makes the get-then-put one step, so two callers cannot both create a
        // session for the same key.
        synchronized (sessions) {
            session = (WithContentOpened) cache.sessions.get(key);
            if (session == null) {
                Objects.toString(key);
                final ReconnectingConnection connection = new ReconnectingConnection(cache, request.openContent(), key, cache.options);
                session = new WithContentOpened(new KeyedConnection(key, connection), request.uri, request.payload);
                cache.sessions.put(key, session);
            }
            else {
                Objects.toString(key);
                // The existing session is reused, so the incoming request's own opener is released
                // rather than kept.
                request.opener.release();
                final ResourceProvider openContent = session.openContent();
                DelegatingOpener delegating;
                if (openContent instanceof DelegatingOpener) {
                    delegating = (DelegatingOpener) openContent;
                }
                else {
                    delegating = null;
                }
                if (delegating != null) {
                    delegating.onRelease();
                }
            }
        }
        return session;
    }
}
