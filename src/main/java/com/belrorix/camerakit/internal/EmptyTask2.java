/*
 * Shared task instance that passes 0 to AbstractTask and adds nothing.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTask2 extends AbstractTask {
    public static final EmptyTask2 INSTANCE = new EmptyTask2();

    public EmptyTask2() {
        super(0);
    }
}
