/*
 * On each value, passes it to android.support.v4.media.session.b_2.a and then launches the stored
 * continuation in the stored scope.
 */
package com.belrorix.camerakit.internal;

public final class LensCallbackAdapter implements ValueConsumer {

    public final PendingCallback continuation;
    public final CallbackScope scope;

    public LensCallbackAdapter(final CallbackScope scope, final PendingCallback continuation) {
        this.scope = scope;
        this.continuation = continuation;
    }

    @Override
    public final void accept(final Object next) {
        final CallbackScope scope = this.scope;
        final PendingCallback continuation = this.continuation;
        android.support.v4.media.session.b_2.a(next);
        // The same scope and continuation are launched again for every value received.
        Coroutines.launch(scope, continuation, null);
    }
}
