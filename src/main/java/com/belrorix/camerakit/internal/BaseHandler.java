/*
 * Abstract base; passing an int changes nothing, since that constructor ignores it and calls the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHandler {
    public BaseHandler(int i) {
        this();
    }

    public BaseHandler() {
    }
}
