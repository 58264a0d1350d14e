/*
 * Value object that pairs a codec handle with an int index; equality and hashing use both parts.
 */
package com.belrorix.camerakit.internal;

public final class CodecInputData {
    public final CodecHandle codec;
    public final int index;

    public CodecInputData(CodecHandle codecHandle, int index) {
        // Rejects a null codec up front, so hashCode and equals never have to handle a missing
        // codec.
        Intrinsics2.checkNotNullParameter(codecHandle, "codec");
        this.codec = codecHandle;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodecInputData)) {
            return false;
        }
        CodecInputData data = (CodecInputData) other;
        return Intrinsics2.areEqual(this.codec, data.codec) && this.index == data.index;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the codec hash plus the index: with a codec hash of 2 and an index
        // of 5, the result is 67.
        return Integer.hashCode(this.index) + (this.codec.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodecInputData(codec=");
        sb.append(this.codec);
        sb.append(", index=");
        // Produces text such as CodecInputData(codec=..., index=5).
        return StringBuilderUtils.append(sb, this.index, ')');
    }
}
