/*
 * Shared one-argument function that requires a non-null StateHolder and always returns
 * UnitValue.INSTANCE, ignoring its input.
 */
package com.belrorix.camerakit.internal;

public final class IgnoreEventAction extends LambdaBase implements Function3 {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullParameter((StateHolder) obj, "it");
        return UnitValue.INSTANCE;
    }
}
