/*
 * Single shared EmptyInstance, a BaseStreamAdapter built with the argument zero.
 */
package com.belrorix.camerakit.internal;

public final class EmptyInstance extends BaseStreamAdapter {
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    public EmptyInstance() {
        super(0);
    }
}
