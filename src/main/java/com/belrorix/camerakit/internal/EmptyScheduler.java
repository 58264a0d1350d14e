/*
 * Shared singleton, reached as INSTANCE, of a ParameterizedItem built with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyScheduler extends ParameterizedItem {
    public static final EmptyScheduler INSTANCE = new EmptyScheduler();


    public EmptyScheduler() {
        super(0);
    }
}
