/*
 * Message builder for SchedulerMessage, seeded with its default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultScheduler2 extends GeneratedMessageBuilder {
    public DefaultScheduler2() {
        super(SchedulerMessage.getDefaultInstance());
    }
}
