/*
 * Immutable pair of non-negative byte offsets with value equality; ZERO is the shared (0, 0)
 * instance.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;

public final class ByteRange2 {
    public static final ByteRange2 ZERO;
    public final long byteEnd;
    public final long byteStart;

    static {
        ByteRange2 zero = new ByteRange2(0, 0);
        new ByteRange2(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange2(Long.MAX_VALUE, 0);
        new ByteRange2(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Throws IllegalArgumentException if either offset is negative; a start greater than the end
     * is accepted, since their order is not checked.
     */
    public ByteRange2(long j, long j2) {
        Preconditions.checkArgument(j >= 0);
        Preconditions.checkArgument(j2 >= 0);
        this.byteStart = j;
        this.byteEnd = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteRange2.class != obj.getClass()) {
            return false;
        }
        ByteRange2 byteRange2 = (ByteRange2) obj;
        if (this.byteStart == byteRange2.byteStart && this.byteEnd == byteRange2.byteEnd) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // byteStart*31 is computed as a long and then cut to an int before the cut byteEnd is
        // added; for start 2 and end 5 this gives 62 + 5 = 67.
        return (int) (this.byteStart * 31) + ((int) this.byteEnd);
    }
}
