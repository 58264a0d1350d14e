/*
 * Abstract checked exception that keeps its own message and cause fields and returns them from
 * getMessage and getCause. The string-only and string-int constructors both end with a null cause.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public abstract class TimedException extends Exception {
    public final Throwable cause;
    public final String message;

    public TimedException(String str, Throwable th) {
        super(str, th);
        this.message = str;
        this.cause = th;
        SystemClock.elapsedRealtime();
    }

    public TimedException(String str, int i) {
        // The int argument is ignored.
        this(str, (Throwable) null);
    }

    public TimedException(String str) {
        this(str, 0);
    }

    public String getMessage() {
        return this.message;
    }

    public Throwable getCause() {
        return this.cause;
    }
}
