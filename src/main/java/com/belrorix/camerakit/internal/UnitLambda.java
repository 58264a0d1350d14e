/*
 * Exposes one shared INSTANCE; all behavior comes from ZeroArgBase, which receives 0.
 */
package com.belrorix.camerakit.internal;

public final class UnitLambda extends ZeroArgBase {
    public static final UnitLambda INSTANCE = new UnitLambda();
    public UnitLambda() {
        super(0);
    }
}
