/*
 * Declares six keep-alive states; no transitions between them are defined here.
 */
package com.belrorix.camerakit.internal;

public enum KeepAliveState {
    IDLE,
    PING_SCHEDULED,
    PING_DELAYED,
    PING_SENT,
    IDLE_AND_PING_SENT,
    DISCONNECTED
}
