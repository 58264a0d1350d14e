/*
 * Abstract base whose constructors both end by passing 0 to AbstractZeroArg.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase2 extends AbstractZeroArg {
    public AbstractBase2() {
        super(0);
    }

    public AbstractBase2(int i) {
        this();
    }
}
