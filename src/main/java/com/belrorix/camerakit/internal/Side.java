/*
 * Two-valued enum with LEFT and RIGHT.
 */
package com.belrorix.camerakit.internal;

public enum Side {
    LEFT,
    RIGHT;

    Side() {
    }
}
