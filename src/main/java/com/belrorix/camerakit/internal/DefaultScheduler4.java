/*
 * Builder that starts from the default DefaultSchedulerMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultScheduler4 extends GeneratedMessageBuilder {
    public DefaultScheduler4() {
        super(DefaultSchedulerMessage.getDefaultInstance());
    }
}
