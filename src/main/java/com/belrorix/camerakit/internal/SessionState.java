/*
 * Five session lifecycle states, in declaration order NOT_INIT, STARTED, ABORTED, STOPPED,
 * RELEASED.
 */
package com.belrorix.camerakit.internal;

public enum SessionState {
    NOT_INIT, STARTED, ABORTED, STOPPED, RELEASED;
}
