/*
 * Declares five overflow-strategy constants with no behaviour of their own.
 */
package com.belrorix.camerakit.internal;

public enum OverflowStrategy {
    MISSING, ERROR, BUFFER, DROP, LATEST
}
