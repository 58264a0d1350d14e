/*
 * SessionMetadata implementation holding a session id and an API token, both rejected if null at
 * construction and kept in private final fields.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionMetadata;

public final class SessionMetadataImpl implements SessionMetadata {
    private final String sessionId;
    private final String apiToken;

    public SessionMetadataImpl(String sessionId, String apiToken) {
        Intrinsics2.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics2.checkNotNullParameter(apiToken, "apiToken");
        this.sessionId = sessionId;
        this.apiToken = apiToken;
    }
}
