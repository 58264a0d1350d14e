/*
 * Four session states, from the start signal to the first video frame.
 */
package com.belrorix.camerakit.internal;

public enum SessionState2 {
    SIGNAL_TO_START,
    STARTED,
    STOPPED,
    FIRST_VIDEO_FRAME;

    SessionState2() {
    }
}
