/*
 * Shared delegate whose only behaviour is passing 0 to its base constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoOpDelegate extends DelegateBase {

    public static final NoOpDelegate INSTANCE = new NoOpDelegate();

    public NoOpDelegate() {
        super(0);
    }
}
