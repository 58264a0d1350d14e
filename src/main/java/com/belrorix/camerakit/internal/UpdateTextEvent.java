/*
 * Value event for a text update: the required non-null text, start and end ints, and done and
 * shouldNotify flags. Equality, hash and text form all cover all five fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTextEvent extends DefaultAbstractTemplate {
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;
    public final String text;
    public final int start;

    public UpdateTextEvent(String str, int i, int i2, boolean z, boolean z2) {
        super(0);
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.start = i;
        this.end = i2;
        this.done = z;
        this.shouldNotify = z2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTextEvent)) {
            return false;
        }
        UpdateTextEvent updateText = (UpdateTextEvent) obj;
        return !(Intrinsics.areEqual(this.text, updateText.text) ^ true) && this.start == updateText.start && this.end == updateText.end && this.done == updateText.done && this.shouldNotify == updateText.shouldNotify;
    }

    public int hashCode() {
        int hashCode = this.text.hashCode();
        int i = 1;
        // combineHash folds in start and then end, each with 31, starting from the text hash times
        // 31.
        int combineHash = HashUtils.combineHash(this.end, HashUtils.combineHash(this.start, hashCode * 31, 31), 31);
        boolean z = this.done;
        int i2 = z ? 1 : 0;
        // The flags are added as 1 or 0 with a multiply by 31 between them; for example, a
        // combined 10 with done true and shouldNotify false gives 11 * 31 + 0 = 341.
        int i5 = (combineHash + i2) * 31;
        boolean z2 = this.shouldNotify;
        if (!z2) {
            i = 0;
        }
        return i5 + i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UpdateText(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        stringBuilder.append(", done=");
        stringBuilder.append(this.done);
        stringBuilder.append(", shouldNotify=");
        // appendFlagAndChar appends the last flag and the closing parenthesis and returns the
        // finished string.
        return StringBuilders.appendFlagAndChar(stringBuilder, this.shouldNotify, ')');
    }
}
