/*
 * Immutable event value carrying a text with start and end positions plus done and notify flags,
 * with field-by-field equality, hashing and a readable toString.
 */
package com.belrorix.camerakit.internal;

public final class UpdateText extends Event {
    public final String text;
    public final int start;
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;

    public UpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(0);
        Intrinsics2.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateText)) {
            return false;
        }
        UpdateText updateText = (UpdateText) obj;
        return Intrinsics2.areEqual(this.text, updateText.text) && this.start == updateText.start && this.end == updateText.end && this.done == updateText.done && this.shouldNotify == updateText.shouldNotify;
    }

    public final int hashCode() {
        // Folds text, start and end through HashUtils.combine with multiplier 31 before the flags
        // are mixed in.
        int result = HashUtils.combine(this.end, HashUtils.combine(this.start, this.text.hashCode() * 31, 31), 31);
        boolean isDone = this.done;
        int doneHash = 0;
        // notifyFlag ends equal to shouldNotify, and each flag adds 1 or 0; for example, result
        // 100 with done true and shouldNotify false gives (100 + 1) * 31 + 0 = 3131.
        boolean notifyFlag = true;
        if (isDone) {
            doneHash = 1;
        }
        int withDone = (result + doneHash) * 31;
        boolean notify = this.shouldNotify;
        if (!notify) {
            notifyFlag = notify;
        }
        return withDone + (notifyFlag ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateText(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", shouldNotify=");
        // Appends the flag and the closing parenthesis in one helper call.
        return StringBuilders.appendFlagAndChar(sb, this.shouldNotify, ')');
    }
}
