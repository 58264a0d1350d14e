/*
 * Shared StateBase instance named Idle and constructed with 0.
 */
package com.belrorix.camerakit.internal;

public final class IdleState2 extends StateBase {
    public static final IdleState2 INSTANCE = new IdleState2();

    public IdleState2() {
        super("Idle", 0);
    }
}
