/*
 * Session base whose two constructors both end up passing 0 to the parent.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionBase extends BaseSession {
    public AbstractSessionBase() {
        super(0);
    }

    /**
     * The int argument is ignored, so both constructors build the same state.
     */
    public AbstractSessionBase(int i) {
        this();
    }
}
