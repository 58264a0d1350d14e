/*
 * getCodecCount and getCodecInfoAt delegate to MediaCodecList's static methods. The feature
 * queries return fixed answers that do not look at the codec capabilities.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * An implementation of {@link CodecCapabilityQuery} that queries details from {@link MediaCodecList}.
 */
public final class MediaCodecListProvider implements CodecCapabilityQuery {

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final boolean supportsFeature(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the "secure-playback" feature with mime "video/avc". The capabilities
        // argument is ignored.
        return "secure-playback".equals(name) && "video/avc".equals(mime);
    }

    @Override
    public final boolean hasSecureDecoders() {
        // Always false, whatever codecs the device lists.
        return false;
    }

    @Override
    public final boolean requiresFeature(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        // Always false for every feature name.
        return false;
    }
}
