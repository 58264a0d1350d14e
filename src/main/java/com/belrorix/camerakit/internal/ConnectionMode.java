/*
 * Enumerates two connection modes, TLS and PLAINTEXT, in that order.
 */
package com.belrorix.camerakit.internal;

public enum ConnectionMode {
    TLS,
    PLAINTEXT
}
