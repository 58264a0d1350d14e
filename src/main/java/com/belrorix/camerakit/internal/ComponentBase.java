/*
 * Lets a DiagnosticsComponent expose its source chain as a binding and read state updates through
 * that binding.
 */
package com.belrorix.camerakit.internal;

public abstract class ComponentBase implements DiagnosticsAttachable {

    @Override
    public final j90 binding() {
        // The cast means only subclasses that are DiagnosticsComponent can call this without a
        // ClassCastException.
        SourceChain chain = (SourceChain) ((DiagnosticsComponent) this).sourceChain.get();
        chain.getClass();
        return AttachableBinder.createBinding(chain);
    }

    @Override
    public final ju5 getStateUpdates() {
        // A new binding is built on every call.
        return binding().X0();
    }
}
