/*
 * Detects a resource that was never released through its named close method, and records where it
 * was acquired. The constructor captures a Throwable as the acquisition site, and disarm clears
 * it. reportLeak only acts while the site is still set: it builds a message naming the resource
 * and the close method, then throws it with the acquisition trace as its cause. A proper close
 * must therefore call disarm before reportLeak runs.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class CloseGuard {

    public final String resourceName;

    /**
     * This is non-null while the resource counts as unreleased. It is volatile so that a disarm on
     * one thread is seen by reportLeak running on another thread, such as a finalizer.
     */
    public volatile Throwable acquisitionSite;

    public final String closeMethodName;

    public final boolean closeNotRequired;

    /**
     * Target of the main-thread post in reportLeak. Throwing here raises the leak on the main
     * looper instead of inside finalize, where the runtime ignores thrown exceptions.
     */
    public static final void rethrow(RuntimeException runtimeException) {
        Intrinsics.checkNotNullParameter(runtimeException, "$fatalException");
        throw runtimeException;
    }

    public final void reportLeak() {
        final Throwable throwable = this.acquisitionSite;
        if (throwable != null) {
            StringBuilder explanationBuilder = new StringBuilder();
            explanationBuilder.append("Resource was acquired in \"");
            explanationBuilder.append(this.resourceName);
            explanationBuilder.append("\" but \"");
            explanationBuilder.append(this.closeMethodName);
            explanationBuilder.append("\" was never called to release it. Acquisition call site identified in the attached stack trace:");
            String message = explanationBuilder.toString();
            // When closeNotRequired is set, the leak is detected and the message is built, but
            // nothing is thrown.
            if (this.closeNotRequired == false) {
                final RuntimeException fatalLeakException = new RuntimeException(message, throwable);
                Thread thread = Thread.currentThread();
                // Only daemon threads are searched for a frame named finalize. On any other thread
                // the exception is thrown directly.
                if (thread.isDaemon()) {
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                    for (StackTraceElement frame : stackTrace) {
                        String methodOrNull2 = frame != null ? frame.getMethodName() : null;
                        // When called from a finalizer, rethrow on the main thread instead
                        if (Intrinsics.areEqual("finalize", methodOrNull2)) {
                            new Handler(Looper.getMainLooper()).post(() -> rethrow(fatalLeakException));
                            return;
                        }
                    }
                }
                // Reached on a non-daemon thread, or when no stack frame is named finalize.
                throw fatalLeakException;
            }
        }
    }

    /**
     * Once the site is cleared, later reportLeak calls do nothing.
     */
    public final void disarm() {
        this.acquisitionSite = null;
    }

    /**
     * Defaults to a close method named close, with a leak treated as fatal.
     */
    public CloseGuard(String resourceName) {
        this(resourceName, "close", false);
    }

    public CloseGuard(String resourceName, String closeMethodName, boolean closeNotRequired) {
        Intrinsics.checkNotNullParameter(closeMethodName, "closeMethodName");
        this.resourceName = resourceName;
        this.closeMethodName = closeMethodName;
        this.closeNotRequired = closeNotRequired;
        // Created only for its stack trace, which records the code that acquired the resource.
        this.acquisitionSite = new Throwable();
    }
}
