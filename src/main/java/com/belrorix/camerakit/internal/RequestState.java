/*
 * Three request states; ordinal() follows declaration order: WAITING 0, PENDING 1, FINISHED 2.
 */
package com.belrorix.camerakit.internal;

public enum RequestState {
    WAITING,
    PENDING,
    FINISHED
}
