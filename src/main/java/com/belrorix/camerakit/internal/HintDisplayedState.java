/*
 * Immutable value for a displayed hint that holds a non-blank hint id, a translation string and an
 * auto-hide flag, with value-based equals, hashCode and toString. The second constructor takes a
 * bit mask that chooses which arguments fall back to defaults.
 */
package com.belrorix.camerakit.internal;

public final class HintDisplayedState extends HintState {
    public final NonBlankString hintId;
    public final String hintTranslation;
    public final boolean autoHide;

    public HintDisplayedState(
        NonBlankString hintId,
        String hintTranslation,
        boolean autoHide) {
        super(0);
        // A null id or translation fails here, and that includes values passed on by the
        // defaulting constructor below.
        Intrinsics2.checkNotNullParameter(hintId, "hintId");
        Intrinsics2.checkNotNullParameter(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
    }

    // constructor of default properties
    public HintDisplayedState(
        NonBlankString hintId,
        boolean autoHide,
        int i) {
        // Bit 2 sets the translation to "", and without it null is passed, which the check above
        // rejects; bit 4 forces autoHide to false. For example, i = 6 gives (hintId, "", false).
        this(hintId, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? false : autoHide);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintDisplayedState)) {
            return false;
        }
        HintDisplayedState that = (HintDisplayedState) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics2.areEqual(hintId, that.hintId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(hintTranslation, that.hintTranslation)) {
            return false;
        }
        return autoHide == that.autoHide;
    }

    @Override
    public final int hashCode() {
        // Hashes the id's value string instead of the id object, passes the translation, the
        // running result and 31 to HashCodes.combine, then adds 1 when autoHide is set.
        int result = hintId.value.hashCode() * 31;
        result = HashCodes.combine(hintTranslation, result, 31);
        result = result + (autoHide ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints as Displayed(hintId=..., hintTranslation=..., autoHide=...), where
        // StringBuilders.appendAndBuild appends the flag and the closing parenthesis.
        return StringBuilders.appendAndBuild(new StringBuilder("Displayed(hintId=").append(hintId)
                .append(", hintTranslation=").append(hintTranslation)
                .append(", autoHide="), autoHide, ')');
    }
}
