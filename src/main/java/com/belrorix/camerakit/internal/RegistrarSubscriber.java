/*
 * Binder that, on bind, registers the stored registrar with the given view state's pending
 * request.
 */
package com.belrorix.camerakit.internal;

public final class RegistrarSubscriber implements Binder {
    public final Registrar registrar;

    public RegistrarSubscriber(Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void bind(ViewState state) {
        state.pendingRequest.register(this.registrar);
    }
}
