/*
 * An event value recording which option index was picked for a lens and how many options there
 * were. All three fields are final, and equals, hashCode and toString are value-based over them.
 */
package com.belrorix.camerakit.internal;

public final class OnLensOptionSelected extends DiscardedArgument {
    public final String lensId;
    public final int selectedOptionIndex;
    public final int optionsCount;

    public OnLensOptionSelected(String lensId, int selectedOptionIndex, int optionsCount) {
        super(0);
        // Only lensId is null-checked; the indexes are not range-checked, so selectedOptionIndex
        // is not bounded by optionsCount.
        NullChecks2.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.selectedOptionIndex = selectedOptionIndex;
        this.optionsCount = optionsCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnLensOptionSelected)) {
            return false;
        }
        OnLensOptionSelected other = (OnLensOptionSelected) obj;
        if (!NullChecks2.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        if (this.selectedOptionIndex != other.selectedOptionIndex) {
            return false;
        }
        return this.optionsCount == other.optionsCount;
    }

    public final int hashCode() {
        // Every field that equals compares feeds into the hash, so instances that are equal also
        // hash equally.
        return Integer.hashCode(this.optionsCount) + HashUtils.combine(this.selectedOptionIndex, this.lensId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnLensOptionSelected(lensId=");
        sb.append(this.lensId);
        sb.append(", selectedOptionIndex=");
        sb.append(this.selectedOptionIndex);
        sb.append(", optionsCount=");
        // The output names the class and labels each field, ending with optionsCount.
        return StringBuilderUtils.appendAndClose(sb, this.optionsCount, ')');
    }
}
