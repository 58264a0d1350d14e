/*
 * Runnable that emits an IdentifierEvent wrapping the stored identifier on the controller's event
 * subject. The identifier is fixed at construction, so every run emits the same value.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask3 implements Runnable {
    public final FilterController controller;
    public final NonBlankString id;

    public DispatchTask3(FilterController controller, NonBlankString granularAssetResult) {
        this.controller = controller;
        this.id = granularAssetResult;
    }

    @Override
    public final void run() {
        this.controller.eventSubject.emit(new IdentifierEvent(this.id));
    }
}
