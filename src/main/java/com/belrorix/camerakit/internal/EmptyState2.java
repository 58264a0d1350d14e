/*
 * Shared singleton state passing zero to its base constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyState2 extends StateBase {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    public EmptyState2() {
        super(0);
    }
}
