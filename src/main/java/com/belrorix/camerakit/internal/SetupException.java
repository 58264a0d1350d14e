/*
 * Exception that carries a message, a cause and a setup error tag. Its getters return the stored
 * message and cause, so either can be null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SetupException extends TimedException {
    public final Throwable cause;
    public final String message;

    public SetupException(String str) {
        // Flag 6 keeps the message, drops the cause and uses the UNKNOWN tag.
        this(str, null, 6);
    }

    // Bits of i select defaults: 1 drops the message, 2 drops the cause, 4 uses the UNKNOWN tag
    public SetupException(String str, Throwable th, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th, (i & 4) != 0 ? AudioRecorderState.UNKNOWN : null);
    }

    public SetupException(String str, Throwable th, AudioRecorderState audioRecorderState) {
        super(str, th);
        Intrinsics.checkNotNullParameter(audioRecorderState, "setupErrorTag");
        this.message = str;
        this.cause = th;
    }

    public SetupException(Throwable th) {
        // Flag 4 keeps the throwable's own message and the throwable itself as the cause, tagged
        // UNKNOWN.
        this(th.getMessage(), th, 4);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
