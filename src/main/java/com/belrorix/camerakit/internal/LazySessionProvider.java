/*
 * An EffectSource backed by a ValueHolder7. The frame stream is a binding made by AttachableBinder
 * for this provider. State updates subscribe to the Observable2 held in lazy, and a new
 * subscription is made on every call.
 */
package com.belrorix.camerakit.internal;

public final class LazySessionProvider implements EffectSource {
    public final ValueHolder7 lazy;

    public LazySessionProvider(ValueHolder7 lazy) {
        super();
        this.lazy = lazy;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // The held value must be an Observable2; the returned Disposable2 belongs to the caller.
        return ((Observable2) this.lazy.getValue()).subscribe();
    }
}
