/*
 * Immutable action carrying a required tag and an x/y position, built through the superclass's int
 * constructor with 0. getTag returns the same tag, and equals and hashCode cover x, y and tag.
 */
package com.belrorix.camerakit.internal;

public final class FirstLensPosition extends LoadedAction {
    public final int x;
    public final int y;
    public final String tag;

    public FirstLensPosition(String tag, int x, int y) {
        super(0);
        NullChecks2.checkNotNullParameter(tag, "tag");

        this.x = x;
        this.y = y;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FirstLensPosition)) return false;
        FirstLensPosition other = (FirstLensPosition) obj;
        if (x != other.x) return false;
        if (y != other.y) return false;
        if (!NullChecks2.areEqual(tag, other.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from x's hash times 31, folds y in through HashUtils and adds the tag's hash
        // last, so swapping x and y changes the result.
        int hashCode = Integer.hashCode(x) * 31;
        int i = y;
        return HashUtils.combineHash(i, hashCode, 31) + tag.hashCode();
    }

    @Override
    public String toString() {
        // The label reads WithFirstLens, not the class name.
        return StringAppender.appendChar(new StringBuilder("WithFirstLens(x=").append(x).append(", y=").append(y).append(", tag="), tag, ')');
    }
}
