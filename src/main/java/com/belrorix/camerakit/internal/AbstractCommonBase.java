/*
 * Abstract base with no state; both constructors end in the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCommonBase {

    public AbstractCommonBase(int i) {
        this();
    }

    public AbstractCommonBase() {
    }
}
