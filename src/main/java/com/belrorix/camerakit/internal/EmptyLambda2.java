/*
 * Stateless shared AbstractCompanionBase instance, constructed with 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLambda2 extends AbstractCompanionBase {
    public static final EmptyLambda2 INSTANCE = new EmptyLambda2();

    public EmptyLambda2() {
        super(0);
    }
}
