/*
 * Abstract base whose two constructors both end in the superclass constructor called with 0.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSimpleBase2 extends DiscardedArgument {
    public AbstractSimpleBase2() {
        super(0);
    }

    public AbstractSimpleBase2(int i) {
        this();
    }
}
