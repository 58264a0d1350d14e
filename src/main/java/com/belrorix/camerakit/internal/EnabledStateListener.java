/*
 * Function taking a Boolean. It null-checks state through getClass and returns
 * EmptyCompletable.INSTANCE whatever the Boolean is.
 */
package com.belrorix.camerakit.internal;

public final class EnabledStateListener extends Lambda implements ExtensionRegistryProvider {
    public final Item state;

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        this.state.getClass();
        return EmptyCompletable.INSTANCE;
    }

    public EnabledStateListener(Item state, StateReader reader, StateWriter writer) {
        super(1);
        this.state = state;
    }
}
