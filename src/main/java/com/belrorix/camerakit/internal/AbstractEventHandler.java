/*
 * Abstract event handler base; subclasses implement offer and dispatch, and the int constructor
 * ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEventHandler {

    public AbstractEventHandler(int ignored) {
        this();
    }

    public AbstractEventHandler() {}

    public abstract boolean offer(EventMessage event);

    public abstract void dispatch(EventMessage event);
}
