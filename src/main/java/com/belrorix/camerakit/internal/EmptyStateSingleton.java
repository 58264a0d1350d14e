/*
 * Stateless AbstractBase3 subclass, reached through its shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateSingleton extends AbstractBase3 {
    public static final EmptyStateSingleton INSTANCE = new EmptyStateSingleton();

    public EmptyStateSingleton() {
        super(0);
    }
}
