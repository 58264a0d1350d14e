/*
 * Immutable value object for keyboard request parameters: the text, start and end positions,
 * keyboard and return key types, and a preview flag, each bound to a JSON name by JsonName.
 * equals, hashCode and toString all cover the same six fields.
 */
package com.belrorix.camerakit.internal;

final class KeyboardParams {
    @JsonName("end")
    private final int end;
    @JsonName("enablePreview")
    private final boolean enablePreview;
    @JsonName("keyboardType")
    private final String keyboardType;
    @JsonName("returnKeyType")
    private final String returnKeyType;
    @JsonName("start")
    private final int start;
    @JsonName("text")
    private final String text;

    /**
     * text, keyboardType and returnKeyType must be non-null; start and end are stored as given,
     * with no range or ordering check.
     */
    public KeyboardParams(String text, int start, int end, String keyboardType, String returnKeyType, boolean enablePreview) {
        Intrinsics2.checkNotNullParameter(text, "text");
        Intrinsics2.checkNotNullParameter(keyboardType, "keyboardType");
        Intrinsics2.checkNotNullParameter(returnKeyType, "returnKeyType");
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
        this.enablePreview = enablePreview;
    }

    public final boolean getEnablePreview() {
        return this.enablePreview;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getKeyboardType() {
        return this.keyboardType;
    }

    public final String getReturnKeyType() {
        return this.returnKeyType;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardParams)) {
            return false;
        }
        KeyboardParams keyboardParams = (KeyboardParams) obj;
        // Strings are compared with areEqual, while the ints and the boolean are compared with ==,
        // so two instances are equal only when all six fields match.
        return Intrinsics2.areEqual(this.text, keyboardParams.text) && this.start == keyboardParams.start && this.end == keyboardParams.end && Intrinsics2.areEqual(this.keyboardType, keyboardParams.keyboardType) && Intrinsics2.areEqual(this.returnKeyType, keyboardParams.returnKeyType) && this.enablePreview == keyboardParams.enablePreview;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in a fixed order: text times 31, then start, end, keyboardType and
        // returnKeyType, each passed to the helpers with 31, and the preview flag added last as 1
        // or 0. For example, two instances that differ only in enablePreview have hashes that
        // differ by exactly 1.
        int hashCode = this.text.hashCode() * 31;
        int combined = HashUtils.combine(this.end, HashUtils.combine(this.start, hashCode, 31), 31);
        int preview = this.enablePreview ? 1 : 0;
        return HashCombiner.combineHash(this.returnKeyType, HashCombiner.combineHash(this.keyboardType, combined, 31), 31) + preview;
    }

    @Override
    public final String toString() {
        // The string starts with JsonRequestKeyboardParams rather than the class name, and the
        // preview flag and ')' are handed to appendLast to finish it.
        return ToStringUtils.appendLast(new StringBuilder("JsonRequestKeyboardParams(text=").append(this.text).append(", start=").append(this.start)
                .append(", end=").append(this.end).append(", keyboardType=").append(this.keyboardType).append(", returnKeyType=").append(this.returnKeyType)
                .append(", enablePreview="), this.enablePreview, ')');
    }
}
