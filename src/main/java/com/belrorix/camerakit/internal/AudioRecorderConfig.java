/*
 * Holds one fixed audio recording setup (sample rate 44100, channel config 16, audio format 2) and
 * converts sample counts to microseconds. The constructor checks each fixed value against its
 * allowed list and throws IllegalArgumentException if one is missing.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AudioRecorderConfig {
    public static final List sampleRates = CollectionsKt.listOf(new Integer[]{44100});
    public static final List channelConfigs = CollectionsKt.listOf(new Integer[]{16, 12});
    public static final List audioFormats = CollectionsKt.listOf(new Integer[]{2, 3});
    /**
     * Declared after the three lists, so static initialization fills them before this constructor
     * runs its contains checks.
     */
    public static final AudioRecorderConfig INSTANCE = new AudioRecorderConfig();

    public AudioRecorderConfig() {
        if (!sampleRates.contains(44100)) {
            throw new IllegalArgumentException("Unsupported sample rate 44100".toString());
        }
        if (!channelConfigs.contains(16)) {
            throw new IllegalArgumentException("Unsupported channel config 16".toString());
        }
        if (!audioFormats.contains(2)) {
            throw new IllegalArgumentException("Unsupported audio format 2".toString());
        }
    }

    /**
     * Multiplies in long before dividing, so large counts don't overflow int and precision isn't
     * lost early; for example, 44100 gives 44100000000 / 88200 = 500000.
     */
    public final long sampleCountToMicros(int count) {
        return count * 1000000L / 88200;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioRecorderConfig)) {
            return false;
        }
        ((AudioRecorderConfig) obj).getClass();
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(2) + HashUtils.combineHash(16, Integer.hashCode(44100) * 31, 31);
    }

    public String toString() {
        return "AudioRecorderConfiguration(sampleRateInHz=44100, channelConfig=16, audioFormat=2)";
    }
}
