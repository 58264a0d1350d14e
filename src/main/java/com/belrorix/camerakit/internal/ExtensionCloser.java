/*
 * Function that closes point when the extension passed to it equals the stored one. The shared
 * AtomicBoolean's compareAndSet lets close run at most once, across every closer and thread that
 * holds the same flag. Any exception from close propagates to the caller.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtensionCloser extends Lambda implements Function1 {
    public final Extension extension;
    public final AtomicBoolean closed;
    public final Extension.Point point;

    @Override
    public final Object invoke(Object obj) {
        try {
            Extension candidate = (Extension) obj;
            Intrinsics.checkNotNullParameter(candidate, "");
            // areEqual is checked first, so a non-matching extension never flips the flag, and a
            // later matching call can still close.
            if (Intrinsics.areEqual(candidate, this.extension) && this.closed.compareAndSet(false, true)) {
                this.point.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception from close() unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ExtensionCloser(Extension extension, AtomicBoolean closed, Extension.Point point) {
        super(1);
        this.extension = extension;
        this.closed = closed;
        this.point = point;
    }
}
