/*
 * Scheduler that posts work to an Android Handler, tagging each runnable with the call-site given
 * at construction.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class q50 extends eu2 {
    public static final int e;

    public final Handler c;
    public final hi8 d;

    static {
        e = 0;
    }

    public q50(Handler handler, hi8 callsite, String threadName) {
        this.c = handler;
        this.d = callsite;
        if (threadName == null) {
            h(handler);
        }
    }

    /**
     * Returns "UNKNOWN" when the handler's looper or its thread is null, or when the thread name
     * is empty.
     */
    public static String h(Handler handler) {
        Looper looper = handler.getLooper();
        if (looper != null) {
            Thread thread = looper.getThread();
            if (thread != null) {
                String name = thread.getName();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        return "UNKNOWN";
    }

    @Override
    public final ju5 c(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        hi8 callsite = this.d;
        tr6.h(callsite, "callsite");
        // The runnable is wrapped by jk0.a with the call-site and DEFAULT, then by ln8.c, and the
        // result goes into nq_2. That same nq_2 is both posted and returned.
        Runnable wrapped = ln8.c(jk0.a(runnable, callsite, null, sv4.DEFAULT));
        Handler handler = this.c;
        nq_2 task = new nq_2(handler, wrapped, this.d);
        // Negative delays clamp to zero, so -5 seconds posts with 0 ms. toMillis also truncates,
        // so 1500 microseconds becomes 1 ms.
        handler.postDelayed(task, Math.max(0L, unit.toMillis(delay)));
        return task;
    }

    /**
     * Builds a qb_2 that shares this scheduler's handler and call-site tag.
     */
    @Override
    public final fn3 a() {
        return new qb_2(c, d);
    }
}
