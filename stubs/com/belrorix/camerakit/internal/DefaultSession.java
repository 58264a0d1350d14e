// Stand-in for the SDK's session class that the session component builds (in the tree the
// component's session base, BaseSession2, and the generated graph behind it, left out of the build).
// Only what SessionBuilder calls: the process-wide "built once" flag, the event source the build
// metric goes to, and the closeables that end with the session.
package com.belrorix.camerakit.internal;

import app.media.picker.CameraSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DefaultSession implements CameraSession {
    /**
     * Set by the first session build in the process; later builds count as warm starts.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract Events getEventSource();

    public abstract CompositeDisposable getCloseables();

    /**
     * Where the session publishes its events and metrics.
     */
    public interface Events {
        void publish(Object event);
    }
}
