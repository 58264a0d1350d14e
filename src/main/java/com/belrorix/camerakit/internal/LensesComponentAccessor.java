/*
 * Exposes a lens repository given at construction and the lens core of a lens component. The
 * component is cast to LensesComponentImpl on every getLensCore call, so any other implementation
 * throws ClassCastException there.
 */
package com.belrorix.camerakit.internal;

public final class LensesComponentAccessor implements LensRepositoryProvider {
    public final LensesComponent component;
    public final LensAdjustmentsRepository lensRepository;

    public LensesComponentAccessor(LensesComponent lensesComponent, LensAdjustmentsRepository lensAdjustmentsRepository) {
        this.component = lensesComponent;
        this.lensRepository = lensAdjustmentsRepository;
    }

    @Override
    public final LensAdjustmentsRepository getLensRepository() {
        return this.lensRepository;
    }

    @Override
    public final EventStream getLensCore() {
        return ((LensesComponentImpl) this.component).getLensCore();
    }
}
