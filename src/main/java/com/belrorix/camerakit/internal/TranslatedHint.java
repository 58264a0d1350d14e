/*
 * Hint operation that carries a hint id, its translated text and the autoHide and animated flags.
 * Both flags go to the BaseOperation constructor and are also kept in fields here. createResult
 * returns the hint id, and equality, hash and string form cover all four fields.
 */
package com.belrorix.camerakit.internal;

public final class TranslatedHint extends BaseOperation {
    public final boolean animated;

    public final boolean autoHide;

    public final NonBlankString hintId;

    public final String hintTranslation;

    public TranslatedHint(NonBlankString hintId, String hintTranslation, boolean autoHide, boolean animated) {
        super(autoHide, animated);
        // The null checks run after the super call, so BaseOperation receives the flags even when
        // a null argument is about to be rejected.
        NullChecks2.checkParameterNotNull(hintId, "hintId");
        NullChecks2.checkParameterNotNull(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
        this.animated = animated;
    }

    @Override
    public final NonBlankString createResult() {
        return this.hintId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedHint)) {
            return false;
        }
        TranslatedHint translatedHint = (TranslatedHint) obj;
        if (!NullChecks2.areEqual(this.hintId, translatedHint.hintId)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.hintTranslation, translatedHint.hintTranslation)) {
            return false;
        }
        if (this.autoHide != translatedHint.autoHide) {
            return false;
        }
        // Both flags must match, so the same id and text with a different animated value are
        // unequal.
        return this.animated == translatedHint.animated;
    }

    @Override
    public final int hashCode() {
        // Starts from the id value's hash times 31 and mixes in the translation through
        // HashCombiner. It then adds autoHide as 1 or 0, multiplies by 31 and adds animated as 1
        // or 0, so flipping only animated changes the hash by 1.
        return ((HashCombiner.combineHash(this.hintTranslation, this.hintId.value.hashCode() * 31, 31) + (this.autoHide ? 1 : 0)) * 31) + (this.animated ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The string form starts with the label Translated rather than the class name.
        StringBuilder sb = new StringBuilder("Translated(hintId=");
        sb.append(this.hintId);
        sb.append(", hintTranslation=");
        sb.append(this.hintTranslation);
        sb.append(", autoHide=");
        sb.append(this.autoHide);
        sb.append(", animated=");
        return StringBuilders.appendFlagAndChar(sb, this.animated, ')');
    }
}
