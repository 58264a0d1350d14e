/*
 * Failed validation that records the checked content and the observed SHA-256 string. The
 * constructor null-checks only content. equals compares both fields null-aware, and toString
 * prints the URI, the expected hash and the observed hash on separate lines.
 */
package com.belrorix.camerakit.internal;

public final class ValidationFailure extends Validation {

    public final Content content;
    public final String observedSha256;

    public ValidationFailure(Content content, String observedSha256) {
        NullChecks2.checkNotNullParameter(content, "content");
        this.content = content;
        this.observedSha256 = observedSha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValidationFailure)) return false;
        ValidationFailure that = (ValidationFailure) other;
        if (!NullChecks2.areEqual(content, that.content)) return false;
        return NullChecks2.areEqual(this.observedSha256, that.observedSha256);
    }

    @Override
    public final int hashCode() {
        int hash = content.hashCode();
        // For example, a content hash of 5 and an observed hash of 7 combine to 31 * 5 + 7 = 162.
        hash = 31 * hash + this.observedSha256.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Validation.Failure(\n\turi=").append(content.location.uri)
                .append(", \n\texpectedSha256=").append(content.expectedSha256)
                .append(",\n\tobservedSha256="), this.observedSha256, "\n)");
    }

}
