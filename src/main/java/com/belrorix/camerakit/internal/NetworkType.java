/*
 * Connectivity states: unknown, mobile data, Wi-Fi or unreachable.
 */
package com.belrorix.camerakit.internal;

public enum NetworkType {
    UNKNOWN,
    MOBILE,
    WIFI,
    UNREACHABLE;

    NetworkType() {
    }
}
