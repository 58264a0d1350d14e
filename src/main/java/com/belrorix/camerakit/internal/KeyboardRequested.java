/*
 * Immutable event describing a keyboard request: the text, start and end positions in it, keyboard
 * type, return key action and a preview flag. All six fields take part in equals, hashCode and
 * toString, and the three object fields are rejected when null.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardRequested extends AbstractBaseHolder {
    public final int end;
    public final boolean enablePreview;
    public final KeyboardType keyboardType;
    public final ImeAction returnKeyType;
    public final int start;
    public final String text;

    public KeyboardRequested(String text, int start, int end, KeyboardType keyboardType, ImeAction returnKeyType, boolean enablePreview) {
        super(0);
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardRequested)) {
            return false;
        }
        KeyboardRequested keyboardRequested = (KeyboardRequested) obj;
        // Text is compared with areEqual, positions and the preview flag by value, and
        // keyboardType and returnKeyType by reference with !=. Any single mismatch gives false.
        if (!Intrinsics2.areEqual(this.text, keyboardRequested.text) || this.start != keyboardRequested.start || this.end != keyboardRequested.end || this.keyboardType != keyboardRequested.keyboardType || this.returnKeyType != keyboardRequested.returnKeyType || this.enablePreview != keyboardRequested.enablePreview) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.returnKeyType.hashCode();
        // Fields are folded in the order text, start, end, keyboardType, returnKeyType, with a
        // multiply by 31 between steps. enablePreview adds 1 or 0 last, so two requests that
        // differ only in that flag get hashes one apart.
        return (this.enablePreview ? 1 : 0) + ((hashCode + ((this.keyboardType.hashCode() + HashCodeHelper.combine(this.end, HashCodeHelper.combine(this.start, this.text.hashCode() * 31, 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KeyboardRequested(text=");
        builder.append(this.text);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", keyboardType=");
        builder.append(this.keyboardType);
        builder.append(", returnKeyType=");
        builder.append(this.returnKeyType);
        builder.append(", enablePreview=");
        // The flag and the closing ')' are handed to StringBuilderHelper.appendAndClose, whose
        // returned string is the result.
        return StringBuilderHelper.appendAndClose(builder, this.enablePreview, ')');
    }
}
