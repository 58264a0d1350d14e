/*
 * Supplies the processor for the component's current session. Once the session core is disposed,
 * it returns the shared LensProcessorImpl instance. Otherwise it returns a new SessionCoreHandle
 * that pairs the provider's mapper with the wrapped session core; this path requires the component
 * to be a LensesComponentImpl.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class SessionStateSupplier extends LambdaBase implements ValueProvider3 {

    public final LensesComponent component;

    public SessionStateSupplier(LensesComponent lensesComponent) {
        super(0);
        this.component = lensesComponent;
    }

    @Override
    public final Object invoke() {
        if (this.component.getSessionCore().disposed) {
            return LensComponent.LensProcessor.LensProcessorImpl.INSTANCE;
        }
        return new SessionCoreHandle((UnaryFunction) ((LensesComponentImpl) this.component).mapperProvider.get(), DisposableUtils.wrap(this.component.getSessionCore()));
    }
}
