/*
 * Singleton StateBase named "Stopped", built with 0 as its second constructor argument.
 */
package com.belrorix.camerakit.internal;

public final class StoppedState extends StateBase {
    public static final StoppedState INSTANCE = new StoppedState();

    public StoppedState() {
        super("Stopped", 0);
    }
}
