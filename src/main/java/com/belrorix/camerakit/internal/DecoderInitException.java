/*
 * Exception for a failed decoder initialization that carries a MIME type, a flag, optional decoder
 * info and a name string built from an integer code. The short constructor builds the message from
 * the code and the format, then delegates to the full constructor with no decoder info.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public final class DecoderInitException extends Exception {
    /**
     * Builds a fixed prefix plus the code's magnitude, inserting "neg_" for negative codes, so -5
     * ends in "neg_5" and 5 ends in "5"; Integer.MIN_VALUE stays negative under Math.abs and ends
     * in "neg_-2147483648".
     */
    public static String decoderName(int codecFlags) {
        StringBuilder builder = new StringBuilder();
        builder.append("com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_");
        if (codecFlags < 0) {
            builder.append("neg_");
        }
        builder.append(Math.abs(codecFlags));
        return builder.toString();
    }

    /**
     * Returns the platform diagnostic string only for MediaCodec.CodecException; any other cause,
     * and null, yields null.
     */
    public static String extractDiagnosticInfo(Exception cause) {
        if (cause instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) cause;
            return codecException.getDiagnosticInfo();
        }
        return null;
    }

    /**
     * format2 must be non-null because its mimeType is read; the message embeds the code and the
     * format's string form.
     */
    public DecoderInitException(int i, FormatInfo format2, DecoderQueryException cause, boolean z) {
        this(
            "Decoder init failed: [" + i + "], " + format2,
            cause,
            format2.mimeType,
            z,
            null,
            decoderName(i));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, DecoderInfo format2, String codecSelectorDebugInfo) {
        super(message, cause);
        // The MIME type goes into diagnosticMessage, the secure-decoder flag into recoverable, and
        // the codec-selector string into diagnosticInfo.
        this.diagnosticMessage = mimeType;
        this.recoverable = secureDecoderRequired;
        this.format = format2;
        this.diagnosticInfo = codecSelectorDebugInfo;
    }

    public final String diagnosticMessage;
    public final String diagnosticInfo;
    public final boolean recoverable;
    public final DecoderInfo format;
}
