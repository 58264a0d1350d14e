/*
 * Immutable record of a legal prompt's outcome: the prompt id, the result and when it happened.
 * Equality, hashing and text cover all three fields.
 */
package com.belrorix.camerakit.internal;

public final class LegalPromptEvent extends TimestampedEvent {
    public final String promptId;
    public final LegalPromptResult result;
    /**
     * Kept here as well as in the superclass, and getTimestamp returns this copy.
     */
    public final long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public LegalPromptEvent(String promptId, LegalPromptResult result, long timestamp) {
        super(timestamp);
        Intrinsics2.checkNotNullParameter(promptId, "legalPromptId");
        Intrinsics2.checkNotNullParameter(result, "legalPromptResult");
        this.promptId = promptId;
        this.result = result;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalPromptEvent)) {
            return false;
        }
        LegalPromptEvent legalPromptEvent = (LegalPromptEvent) other;
        return Intrinsics2.areEqual(this.promptId, legalPromptEvent.promptId) && this.result == legalPromptEvent.result && this.timestamp == legalPromptEvent.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines id, result and timestamp with the multiplier 31, so events equal under equals
        // always hash alike.
        return Long.hashCode(this.timestamp) + ((this.result.hashCode() + (this.promptId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegalPrompt(legalPromptId=" + this.promptId + ", legalPromptResult=" + this.result + ", timestamp=" + this.timestamp + ')';
    }
}
