/*
 * Holds audio processors with config and logger appended as the last two entries. For example, 3
 * given processors give a 5-slot array ending in config, then logger. setEnabled only writes
 * config.enabled and returns its own argument.
 */
package com.belrorix.camerakit.internal;

public final class InterceptorChain {
    public final AudioProcessor[] interceptors;
    public final InterceptorConfig config;
    public final SonicAudioProcessor logger;

    public InterceptorChain(AudioProcessor... interceptors) {
        // The varargs form supplies a fresh InterceptorConfig and SonicAudioProcessor.
        this(interceptors, new InterceptorConfig(), new SonicAudioProcessor());
    }

    public final AudioProcessor[] getInterceptors() {
        // Returns the held array itself, so callers see and can change the same slots.
        return this.interceptors;
    }

    public InterceptorChain(AudioProcessor[] processors, InterceptorConfig config, SonicAudioProcessor logger) {
        this.interceptors = new AudioProcessor[processors.length + 2];
        System.arraycopy(processors, 0, this.interceptors, 0, processors.length);
        this.config = config;
        this.logger = logger;
        this.interceptors[processors.length] = config;
        this.interceptors[processors.length + 1] = logger;
    }

    public final boolean setEnabled(boolean enabled) {
        this.config.enabled = enabled;
        return enabled;
    }
}
