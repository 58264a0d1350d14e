/*
 * Lookup over a list of MediaCodecInfo entries: a count with index access, a secure-decoder flag,
 * and feature support and requirement checks on codec capabilities.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodecInfo;

public interface CodecCapabilityQuery {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);

    boolean hasSecureDecoders();

    boolean supportsFeature(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean requiresFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
