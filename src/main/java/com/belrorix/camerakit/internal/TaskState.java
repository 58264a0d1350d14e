/*
 * Four task lifecycle states; their declaration order fixes each constant's ordinal.
 */
package com.belrorix.camerakit.internal;

public enum TaskState {
    READY(),
    NOT_READY(),
    DONE(),
    FAILED();

    private TaskState() {
    }
}
