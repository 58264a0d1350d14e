/*
 * Singleton ApplicableContext built with the name MEMORIES and the number 0.
 */
package com.belrorix.camerakit.internal;

public final class MemoriesType extends ApplicableContext {
    public static final MemoriesType INSTANCE = new MemoriesType();

    public MemoriesType() {
        super("MEMORIES", 0);
    }
}
