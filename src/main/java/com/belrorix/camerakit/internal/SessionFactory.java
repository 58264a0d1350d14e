/*
 * Factory contract that creates a SessionHandle from a given SessionConfig.
 */
package com.belrorix.camerakit.internal;

public interface SessionFactory {

    SessionHandle create(SessionConfig config);
}
