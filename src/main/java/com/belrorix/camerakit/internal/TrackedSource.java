/*
 * Frame source that wraps a scheduler and an upstream stream. getFrameStream returns a binding
 * that AttachableBinder creates for this source. getStateUpdates maps each upstream item to a
 * single through a FlatMapSingleFunction bound to this source, subscribes, and returns the
 * subscription's disposable.
 */
package com.belrorix.camerakit.internal;

import media.FrameSource;
import app.media.picker.Scheduler;

public final class TrackedSource implements FrameSource, DiagnosticsAttachable{

   public final Scheduler delegate;
   public final Observable2 source;

    public TrackedSource(Scheduler delegate, Observable2 source) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    public static final wo8 applyMapper(ti3 mapper, Object input) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (wo8) mapper.a(input);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 stream = source;
        final ti3 mapper = new FlatMapSingleFunction(this);
        // Every call starts a new subscription to the upstream, and only the returned Disposable
        // can cancel it.
        return stream.mapToSingle(item -> applyMapper(mapper, item)).subscribe();
    }
    
}
