/*
 * Checked exception that carries the failing Request and takes its message and cause from it;
 * metadata stays null and the int argument is not read.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingException5 extends Exception {
    public final Request error;
    public final Metadata metadata;
    public final boolean writableStackTrace;

    public ProcessingException5(final Request fatal, final int deprecated) {
        super(Request.messageOf(fatal), fatal.cause());
        error = fatal;
        metadata = null;
        writableStackTrace = true;
        // The stack trace is captured only now, once writableStackTrace has been set.
        fillInStackTrace();
    }

    /**
     * Throwable's constructor calls this before the fields are assigned, while writableStackTrace
     * still reads false, so that first call returns without capturing anything.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return writableStackTrace ? super.fillInStackTrace() : (Throwable)this;
    }
}
