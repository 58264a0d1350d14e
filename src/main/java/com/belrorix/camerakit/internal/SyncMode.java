/*
 * Enum with two constants, SYNC and ASYNC, in that ordinal order.
 */
package com.belrorix.camerakit.internal;

public enum SyncMode {
    SYNC,
    ASYNC;

    SyncMode() {}
}
