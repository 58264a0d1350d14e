/*
 * Abstract session base; the int constructor discards its marker argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSession {
    public AbstractSession(int marker) {
        this();
    }

    public AbstractSession() {}
}
