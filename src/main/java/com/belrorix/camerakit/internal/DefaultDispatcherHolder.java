/*
 * Builder subclass constructed from SessionMetrics.getDefaultInstance(); adds no members of its
 * own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcherHolder extends GeneratedMessageBuilder {

    public DefaultDispatcherHolder() {
        super(SessionMetrics.getDefaultInstance());
    }
}
