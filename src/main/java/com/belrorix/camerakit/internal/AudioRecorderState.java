/*
 * Three recorder states, each keeping its constant name privately.
 */
package com.belrorix.camerakit.internal;

public enum AudioRecorderState {
    AUDIO_RECORDER,
    AUDIO_RECORDER_UNINITIALIZED,
    UNKNOWN;
    
    private final String stateName = name();

    AudioRecorderState() {
    }
}
