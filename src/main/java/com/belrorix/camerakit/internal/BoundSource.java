/*
 * Wraps a BehaviorStream as a DiagnosticsAttachable. Frame streams come from AttachableBinder
 * bound to this object, and each getStateUpdates call subscribes to the stream anew.
 */
package com.belrorix.camerakit.internal;

public final class BoundSource implements DiagnosticsAttachable {
    public final Observable2 source;

    public BoundSource(BehaviorStream stream) {
        this.source = stream;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        return this.source.subscribe();
    }
}
