/*
 * Enumerates the two directions a value can take: inbound and outbound.
 */
package com.belrorix.camerakit.internal;

public enum Direction {
    INBOUND,
    OUTBOUND;
}
