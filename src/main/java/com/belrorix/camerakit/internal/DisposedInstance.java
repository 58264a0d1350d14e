/*
 * Singleton DiscardedArgument with arity 0, created once in the static initializer and shared
 * through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DisposedInstance extends DiscardedArgument {
    public static final DisposedInstance INSTANCE;

    static {
        DisposedInstance wrapper = new DisposedInstance();
        INSTANCE = wrapper;
    }

    public DisposedInstance() {
        super(0);
    }
}
