/*
 * Enumerates the seven recorder commands, LOAD through WRITE.
 */
package com.belrorix.camerakit.internal;

public enum RecorderCommand {
    LOAD,
    CREATE,
    ADD_TRACK,
    START,
    STOP,
    RELEASE,
    WRITE
}
