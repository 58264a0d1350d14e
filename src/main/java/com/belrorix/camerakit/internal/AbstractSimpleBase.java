/*
 * Stateless abstract base whose int constructor ignores the value and calls the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSimpleBase {
    public AbstractSimpleBase(int i) {
        this();
    }

    public AbstractSimpleBase() {}
}
