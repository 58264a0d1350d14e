/*
 * AbstractTask subclass that always passes zero upward; its int constructor ignores the value.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTask2 extends AbstractTask {
    public AbstractTask2() {
        super(0);
    }

    public AbstractTask2(int i) {
        this();
    }
}
