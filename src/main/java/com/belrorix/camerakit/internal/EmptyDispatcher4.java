/*
 * BaseDispatcher subclass with no behaviour of its own, built with 0 and shared as INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDispatcher4 extends BaseDispatcher {
    public static final EmptyDispatcher4 INSTANCE = new EmptyDispatcher4();

    public EmptyDispatcher4() {
        super(0);
    }
}
