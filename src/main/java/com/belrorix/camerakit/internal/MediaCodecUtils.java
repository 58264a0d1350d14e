/*
 * Helpers for Android MediaCodec: one releases a codec and ignores failures, the other renders a
 * BufferInfo as text.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaCodecUtils {

    public static final void releaseCodec(MediaCodec mediaCodec) {
        mediaCodec.getName();
        try {
            // Any Exception from release is caught and dropped, so callers can release in cleanup
            // paths without their own try block.
            mediaCodec.release();
        } catch (Exception unused) {
        }
    }

    public static final String describeBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        Intrinsics.checkNotNullParameter(bufferInfo, "<this>");
        StringBuilder sb = new StringBuilder();
        // Fields appear in the order offset, size, timeUs, flags; the flags value and the closing
        // parenthesis go to appendAndClose, whose return is the result.
        sb.append("BufferInfo(");
        sb.append("offset=");
        sb.append(bufferInfo.offset);
        sb.append(", ");
        sb.append("size=");
        sb.append(bufferInfo.size);
        sb.append(", ");
        sb.append("timeUs=");
        sb.append(bufferInfo.presentationTimeUs);
        sb.append(", ");
        sb.append("flags=");
        return StringBuilders.appendAndClose(sb, bufferInfo.flags, ')');
    }

}
