/*
 * Turns scroll callbacks into a subscription on a deferred event stream, storing each new
 * subscription in one swappable reference. Each onScroll maps the stream through a ScrollMapper
 * built from the deltas and subscribes, unless the held subscription reports disposed.
 * getStateUpdates clears the reference and returns it as the handle. The other touch callbacks
 * ignore their input.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;

public final class GestureHandler implements TouchGestureListener, DiagnosticsAttachable {
    public final Observable2 events;
    public final SwappableRef subscription;

    public static final GestureEvent applyScroll(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (GestureEvent) mapper.invoke(value);
    }

    public GestureHandler(DeferredObservable deferredObservable) {
        this.events = deferredObservable;
        this.subscription = new SwappableRef(Disposable2.empty());
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final boolean onScroll(float dx, float dy) {
        // A reference holding the DISPOSED marker reads as disposed, so once the handle is
        // disposed, later scrolls subscribe nothing. A null reference counts as not disposed.
        Disposable2 disposable2 = (Disposable2) this.subscription.ref.get();
        if (disposable2 == DisposableHelper2.DISPOSED) {
            disposable2 = DisposedSingleton.INSTANCE;
        }
        if (disposable2 == null ? false : disposable2.getIsDisposed()) {
            return false;
        }
        SwappableRef swappableRef = this.subscription;
        Observable2 upstream = this.events;
        Function3 scrollMapper = new ScrollMapper(dx, dy);
        Disposable2 disposable = upstream.map(value -> applyScroll(scrollMapper, value)).subscribe();
        DisposableHelper2.set(swappableRef.ref, disposable);
        return false;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        Intrinsics2.checkNotNullParameter(event, "event");
    }

    @Override
    public final Disposable2 getStateUpdates() {
        SwappableRef swappableRef = this.subscription;
        DisposableHelper2.set(swappableRef.ref, null);
        return swappableRef;
    }

    @Override
    public final void onLongPress() {
    }

    @Override
    public final void onTouchEnd() {
    }

    @Override
    public final void onTouchStart() {
    }
}
