/*
 * Exception that passes a fixed fallback text to its superclass when given a null message.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMessageException extends TimedException {
    public final String $errorMessage;

    @Override // java.lang.Throwable
    public String getMessage() {
        // Returns the raw constructor argument, so this can be null even though the superclass
        // received the fallback text.
        return this.$errorMessage;
    }

    public EmptyMessageException(String str) {
        super(str == null ? "Empty message" : str, 0);
        this.$errorMessage = str;
    }
}
