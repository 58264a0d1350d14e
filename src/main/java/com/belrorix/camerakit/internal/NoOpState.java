/*
 * Memberless AbstractSession built with argument 0 and shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpState extends AbstractSession {

    public static final NoOpState INSTANCE = new NoOpState();

    public NoOpState() {
        super(0);
    }
}
