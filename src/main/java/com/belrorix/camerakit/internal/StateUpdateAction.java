/*
 * Function that posts StateRefresh to the owner's updates only when the given LensesState is
 * flagged as updated. It always returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class StateUpdateAction extends LambdaBase implements ExtensionRegistryProvider {
    public final StateOwner owner;

    public StateUpdateAction(StateOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        if (((LensesState) o).updated) {
            this.owner.updates.post(StateRefresh.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
