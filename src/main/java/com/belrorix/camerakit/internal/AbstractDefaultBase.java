/*
 * Stateless abstract base whose int constructor ignores its argument and calls the no-argument
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultBase {
    public AbstractDefaultBase(int i) {
        this();
    }

    public AbstractDefaultBase() {
    }
}
