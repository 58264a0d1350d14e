/*
 * Abstract type whose subclasses supply a name and two Uri2 values; the int constructor ignores
 * its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStreamController {
    public AbstractStreamController(int x) {
        this();
    }

    public AbstractStreamController() {
    }

    public abstract NonBlankString name();

    public abstract Uri2 primaryUri();

    public abstract Uri2 secondaryUri();
}
