/*
 * Checked exception that carries an error code together with either a cause or a message.
 */
package com.belrorix.camerakit.internal;

public final class ReportableException extends Exception {
    public final FormatInfo errorCode;

    public ReportableException(FailureCause t, FormatInfo errorCode) {
        super(t);
        this.errorCode = errorCode;
    }
    public ReportableException(String message, FormatInfo errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
