/*
 * Supplies an AudioFrameSource that reads the given AudioRecord into a new byte buffer sized by
 * config.bufferSize.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

public final class AudioReader extends LambdaBase implements ValueProvider3 {
    public final AudioConfig config;
    public final AudioRecord record;

    public AudioReader(AudioConfig config, AudioRecord record) {
        super(0);
        this.config = config;
        this.record = record;
    }

    @Override
    public final Object provide() {
        AudioConfig config = this.config;
        // Each provide() call allocates its own buffer, so two returned sources never share an
        // array.
        return new AudioFrameSource(this.record, new byte[config.bufferSize], config);
    }
}
