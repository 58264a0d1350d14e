/*
 * Value holder pairing a default hint id with a map of hint translations, exposed through the
 * SourceOptions getters as the source and the options. Equality, hashing and the text form depend
 * only on these two fields, so instances built from equal ids and equal maps compare equal and
 * hash alike.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class FilledHintTranslations extends SourceOptions {
    public final HintId defaultHintId;
    public final Map hintTranslations;

    public FilledHintTranslations(HintId defaultHintId, Map hintTranslations) {
        // The same two values go to the superclass along with 0, and are also kept here in final
        // fields that the getters return.
        super(defaultHintId, hintTranslations, 0);
        this.defaultHintId = defaultHintId;
        this.hintTranslations = hintTranslations;
    }

    @Override
    public final HintId getSource() {
        return this.defaultHintId;
    }

    @Override
    public final Map getOptions() {
        return this.hintTranslations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilledHintTranslations)) {
            return false;
        }
        FilledHintTranslations filledHintTranslations = (FilledHintTranslations) other;
        if (!Intrinsics2.areEqual(this.defaultHintId, filledHintTranslations.defaultHintId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.hintTranslations, filledHintTranslations.hintTranslations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as id * 31 + map: an id hash of 2 and a map hash of 5 give 67.
        return (this.defaultHintId.hashCode() * 31) + this.hintTranslations.hashCode();
    }

    @Override
    public final String toString() {
        return "Filled(defaultHintId=" + this.defaultHintId + ", hintTranslations=" + this.hintTranslations + ')';
    }
}
