/*
 * Four loading phases: waiting, in progress, done and undefined.
 */
package com.belrorix.camerakit.internal;

public enum LoadingState {
    WAITING, PROGRESS, DONE, UNDEFINED
}
