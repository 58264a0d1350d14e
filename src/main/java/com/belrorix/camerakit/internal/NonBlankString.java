package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A NonBlankString is a String that must not be blank.
 *
 * <p>{@link NonBlankString} checks the content of a String at creation time and
 * throws an {@link IllegalStateException} if it is blank.
 */
public final class NonBlankString extends AbstractBase4 {

    public final String value;

    public NonBlankString(String value) {
        super(0);
        // Null is rejected before the blank check runs.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Runs after assignment; a blank value aborts construction with IllegalStateException.
        if (StringsKt.isBlank(value)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode depend only on value, so equal strings give equal instances.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonBlankString)) {
            return false;
        }
        NonBlankString other2 = (NonBlankString) other;
        if (!Intrinsics.areEqual(this.value, other2.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the raw string, so concatenation reads as the plain value.
        return this.value;
    }
}
