/*
 * Message builder whose starting state is LensDispatchProto's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensDispatcher extends GeneratedMessageBuilder {

    public DefaultLensDispatcher() {
        super(LensDispatchProto.getDefaultInstance());
    }
}
