/*
 * Optional2 subclass built with super(0) and shared through the INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefaultHolder extends Optional2 {

    public static final EmptyDefaultHolder INSTANCE = new EmptyDefaultHolder();

    public EmptyDefaultHolder() {
        super(0);
    }
}
