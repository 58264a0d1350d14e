/*
 * Provider whose getSource returns a new ConstantSource of Unit.INSTANCE on each call.
 */
package com.belrorix.camerakit.internal;

public final class SessionStateFactory implements Provider2 {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    @Override
    public final TransformerStage getSource() {
        Unit unit = Unit.INSTANCE;
        return new ConstantSource(unit);
    }
}
