/*
 * Runnable that asks its owner's handler to dispatch one element index. If that throws, the
 * Throwable goes to the owner's onError callback.
 */
package com.belrorix.camerakit.internal;

public final class ElementDispatchTask implements Runnable {
    public final ElementSource owner;
    public final int index;

    public ElementDispatchTask(ElementOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        TraceMarker.INSTANCE.getClass();
        try {
            this.owner.handler.dispatch(this.index);
        } catch (Throwable th) {
            // The error is passed on rather than rethrown, so run() returns normally unless
            // onError itself throws.
            try {
                ((ElementOwner) this.owner).onError(th);
            } finally {
                TraceMarker.INSTANCE.getClass();
            }
        }
    }
}
