/*
 * Singleton whose initial state emits one new ToggleState with all eleven flags false; enabledFlow
 * likewise emits only false.
 */
package com.belrorix.camerakit.internal;

public final class InitialStateProvider implements ServiceCallback {
    public static final InitialStateProvider INSTANCE = new InitialStateProvider();
    public static final ConstantSubscription enabledFlow = Observable2.just(Boolean.FALSE);

    @Override
    public final Object createInitialState() {
        return Observable3.just(new ToggleState(false, false, false, false, false, false, false, false, false, false, false));
    }
}
