/*
 * Immutable pair of a long byte position and an int length, with a zero-position, zero-length
 * EMPTY constant and a readable toString.
 */
package com.belrorix.camerakit.internal;

public final class ByteRange {
    public static final ByteRange EMPTY = new ByteRange(0, 0L);
    public final long position;
    public final int length;

    /**
     * Takes length before position, the reverse of the field order, so argument order matters at
     * call sites.
     */
    public ByteRange(int length, long position) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteRange.class.getSimpleName());
        sb.append("[position=");
        sb.append(this.position);
        sb.append(", length=");
        return TextAppender.appendToString(sb, this.length, "]");
    }
}
