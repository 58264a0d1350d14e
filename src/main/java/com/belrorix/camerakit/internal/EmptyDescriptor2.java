/*
 * Shared empty instance, built by passing 0 to its base class.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDescriptor2 extends AbstractBaseContext {

    public static final EmptyDescriptor2 INSTANCE = new EmptyDescriptor2();

    public EmptyDescriptor2() {
        super(0);
    }
}
