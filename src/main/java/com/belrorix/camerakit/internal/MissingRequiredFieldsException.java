/*
 * Unchecked exception with a fixed message that reports missing required fields without naming
 * them.
 */
package com.belrorix.camerakit.internal;

public final class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
