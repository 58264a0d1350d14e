/*
 * Abstract OperationBase built with 0 whose subclasses must implement createResult to return a
 * NonBlankString.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseOperation extends OperationBase {
    public abstract NonBlankString createResult();

    public BaseOperation() {
        super(0);
    }

    public BaseOperation(boolean first, boolean second) {
        this();
    }
}
