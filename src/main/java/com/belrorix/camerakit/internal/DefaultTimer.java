/*
 * Builder whose starting message is TimerMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTimer extends GeneratedMessageBuilder {
    public DefaultTimer() {
        super(TimerMessage.getDefaultInstance());
    }
}
