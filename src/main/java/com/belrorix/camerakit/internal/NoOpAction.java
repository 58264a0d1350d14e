/*
 * Singleton subclass of AbstractBaseContext, created once in the static initializer with 0 passed
 * to the base constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoOpAction extends AbstractBaseContext {
    public static final NoOpAction INSTANCE;

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }

    public NoOpAction() {
        super(0);
    }
}
