/*
 * Singleton AbstractSession constructed with argument 0, shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMessage extends AbstractSession {
    public static final EmptyMessage INSTANCE = new EmptyMessage();

    public EmptyMessage() {
        super(0);
    }
}
