/*
 * Singleton view action whose apply ignores its argument and returns this same instance.
 */
package com.belrorix.camerakit.internal;

public final class SelfReturningFunction extends ViewAction {

    public static final SelfReturningFunction INSTANCE = new SelfReturningFunction();

    public SelfReturningFunction() {
        super(0);
    }

    @Override
    public final Object apply(Object ignored) {
        return this;
    }
}
