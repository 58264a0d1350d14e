/*
 * Fixed session source around one SessionData: it reports no error, the default scheme id, state
 * 1, no key requirement and no secure decoder for any MIME type, and attach and detach do nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.UUID;

public final class SingleSessionSource implements DrmSessionSource {
    public final SessionData session;

    public SingleSessionSource(SessionData session) {
        // The session passes through Assertions.checkNotNull at construction, before it is stored.
        this.session = (SessionData) Assertions.checkNotNull(session);
    }

    @Override
    public final SessionError getError() {
        return null;
    }

    @Override
    public final UUID getSchemeId() {
        return DrmSchemes.DEFAULT_UUID;
    }

    @Override
    public final SessionData getSessionData() {
        return this.session;
    }

    @Override
    public final void attach(ListenerSet listenerSet) { }

    @Override
    public final void detach(ListenerSet listenerSet) { }

    @Override
    public final boolean isKeyRequired() {
        return false;
    }

    @Override
    public final int getState() {
        // State 1 is the only value this class returns, whatever attach or detach calls were made.
        return 1;
    }

    @Override
    public final boolean requiresSecureDecoder(String s) {
        return false;
    }
}
