/*
 * Shared TaskBase singleton, built with a zero argument and no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTask extends TaskBase {
    public static final EmptyTask INSTANCE = new EmptyTask();

    public EmptyTask() {
        super(0);
    }
}
