/*
 * Shared ApplicableContext instance built with a fixed name and 0.
 */
package com.belrorix.camerakit.internal;

public final class NewportMode extends ApplicableContext {
    public static final NewportMode INSTANCE = new NewportMode();

    public NewportMode() {
        super("NEWPORT", 0);
    }
}
