/*
 * Seven outcomes an AR-support check can report, three of them unknown states.
 */
package com.belrorix.camerakit.internal;

public enum ArSupportStatus {
    SUPPORTED_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_NOT_INSTALLED,
    UNSUPPORTED,
    UNKNOWN_CHECKING,
    UNKNOWN_ERROR,
    UNKNOWN_TIMED_OUT,
}
