/*
 * Immutable value object for a shown keyboard: the current text, a start/end pair, the input type,
 * the return-key action and a preview flag. The constructor rejects a null text, keyboardType or
 * returnKeyType through Intrinsics checks. equals, hashCode and toString each use all six fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardShown extends AbstractBase5 {

    public final String text;

    public final int start;

    public final int end;
    public final TextInputType keyboardType;
    public final ImeAction2 returnKeyType;
    public final boolean enablePreview;

    public KeyboardShown(String text, int start, int end, TextInputType keyboardType, ImeAction2 returnKeyType, boolean enablePreview) {
        super(0);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(keyboardType, "keyboardType");
        Intrinsics.checkNotNullParameter(returnKeyType, "returnKeyType");
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
        this.enablePreview = enablePreview;
    }

    /**
     * Compares text with Intrinsics.areEqual, the two type fields by reference, and the ints and
     * the flag by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardShown)) {
            return false;
        }
        KeyboardShown keyboardShown = (KeyboardShown) obj;
        if (!Intrinsics.areEqual(this.text, keyboardShown.text)) {
            return false;
        }
        if (this.start != keyboardShown.start) {
            return false;
        }
        if (this.end != keyboardShown.end) {
            return false;
        }
        if (this.keyboardType != keyboardShown.keyboardType) {
            return false;
        }
        if (this.returnKeyType != keyboardShown.returnKeyType) {
            return false;
        }
        if (this.enablePreview != keyboardShown.enablePreview) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The text's hash times 31 goes into
     * combineHash with start, and that result goes in again with end. keyboardType's hash is added
     * and the sum is multiplied by 31. returnKeyType's hash is added and the sum is multiplied by
     * 31 again. Finally, 1 is added when enablePreview is true.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode();
        return (this.enablePreview ? 1 : 0) + ((this.returnKeyType.hashCode() + ((this.keyboardType.hashCode() + HashUtils.combineHash(this.end, HashUtils.combineHash(this.start, hashCode * 31, 31), 31)) * 31)) * 31);
    }

    /**
     * Lists the fields in declaration order; the helper appends the enablePreview value and the
     * closing parenthesis.
     */
    public final String toString() {
        StringBuilder append = new StringBuilder("KeyboardShown(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", keyboardType=").append(this.keyboardType).append(", returnKeyType=").append(this.returnKeyType).append(", enablePreview=");
        return StringBuilders.appendFlagAndChar(append, this.enablePreview, ')');
    }
}
