package com.belrorix.camerakit.internal;

/**
 * Subinterface of Consumer2 that declares no additional methods.
 */
public interface SchedulerWrapper extends Consumer2 {
}
