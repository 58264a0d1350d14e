/*
 * Value record for one encoded codec output: codec handle, buffer index, buffer info and two
 * timestamps. presentationPtsUs is the only field that can change after construction.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public final class EncodedOutput {

    public final CodecHandle codec;
    public final int codecIndex;
    public final MediaCodec.BufferInfo info;
    public final long originalPtsUs;
    public long presentationPtsUs;

    public EncodedOutput(CodecHandle codec, int codecIndex, MediaCodec.BufferInfo info, long originalPtsUs, long presentationPtsUs) {
        Intrinsics2.checkNotNullParameter(codec, "codec");
        Intrinsics2.checkNotNullParameter(info, "info");
        this.codec = codec;
        this.codecIndex = codecIndex;
        this.info = info;
        this.originalPtsUs = originalPtsUs;
        this.presentationPtsUs = presentationPtsUs;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedOutput)) {
            return false;
        }
        EncodedOutput other = (EncodedOutput) obj;
        // Compares all five fields, including the mutable presentationPtsUs, so two outputs can
        // stop being equal after one is retimed.
        return Intrinsics2.areEqual(this.codec, other.codec) && this.codecIndex == other.codecIndex && Intrinsics2.areEqual(this.info, other.info) && this.originalPtsUs == other.originalPtsUs && this.presentationPtsUs == other.presentationPtsUs;
    }


    @Override
    public final int hashCode() {
        // Folds codec, codecIndex, info and originalPtsUs with multiplier 31, then adds
        // presentationPtsUs. Changing that timestamp while the object sits in a hash-based
        // collection changes its hash.
        return Long.hashCode(this.presentationPtsUs) + LongHashUtils.combineHash(this.originalPtsUs, (this.info.hashCode() + HashUtils.combine(this.codecIndex, this.codec.hashCode() * 31, 31)) * 31, 31);
    }


    @Override
    public final String toString() {
        // Prints codecIndex, a description of info and originalPtsUs; codec and presentationPtsUs
        // do not appear.
        return "EncodedOutput(codecIndex=" + this.codecIndex + ", info=" + MediaCodecUtils.describeBufferInfo(this.info) + ", originalPtsUs=" + this.originalPtsUs;
    }
}
