/*
 * Shared SchedulerFactory singleton, built through the base's int constructor with 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerFactory extends SchedulerFactory {
    public static final DefaultSchedulerFactory INSTANCE = new DefaultSchedulerFactory();

    public DefaultSchedulerFactory() {
        super(0);
    }
}
