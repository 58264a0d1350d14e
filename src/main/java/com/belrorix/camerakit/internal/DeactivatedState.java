/*
 * Shared singleton session state that prints as Deactivated and passes 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class DeactivatedState extends AbstractSessionBase3 {
    public static final DeactivatedState INSTANCE = new DeactivatedState();

    @Override
    public final String toString() {
        return "Deactivated";
    }

    public DeactivatedState() {
        super(0);
    }
}
