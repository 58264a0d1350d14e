/*
 * A Kotlin no-argument function that starts the given HandlerThread when invoked. A second invoke
 * fails with IllegalThreadStateException, as Thread.start allows only one start.
 */
package com.belrorix.camerakit.internal;

import android.os.HandlerThread;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThreadStarter extends Lambda implements Function0 {
    public final HandlerThread thread;

    public ThreadStarter(HandlerThread thread) {
        super(0);
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        this.thread.start();
        // Returns Unit, since the result carries no value.
        return Unit.INSTANCE;
    }
}
