/*
 * Exception carrying an optional message and cause plus a ProcessingErrorTag that must not be
 * null. The four-argument constructor reads bit flags to fill in defaults: bit 1 makes the message
 * null, bit 2 makes the cause null, and bit 4 makes the tag UNKNOWN.
 */
package com.belrorix.camerakit.internal;

public class ProcessingException extends BaseException {
    public final String message;
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ProcessingException(String str, Exception exception, ProcessingErrorTag processingErrorTag, int i) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (Throwable) null : exception, (i & 4) != 0 ? ProcessingErrorTag.UNKNOWN : processingErrorTag);
    }

    public ProcessingException(Exception exception) {
        // Flag 4 replaces the null tag with UNKNOWN, so the three-argument constructor's null
        // check passes.
        this(null, exception, null, 4);
    }

    public ProcessingException(String str) {
        // Flags 6 = 2 + 4 default the cause to null and the tag to UNKNOWN.
        this(str, (Exception) null, (ProcessingErrorTag) null, 6);
    }

    public ProcessingException(String str, Throwable th, ProcessingErrorTag processingErrorTag) {
        super(str, th);
        NullChecks2.checkNotNull(processingErrorTag, "processingErrorTag");
        this.message = str;
        this.cause = th;
    }
}
