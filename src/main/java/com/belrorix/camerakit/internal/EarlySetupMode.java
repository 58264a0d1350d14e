/*
 * Enumerates the early-setup choices: set up and start, set up the codec, or neither.
 */
package com.belrorix.camerakit.internal;

public enum EarlySetupMode {
    EARLY_SETUP_AND_START,
    EARLY_SETUP_CODEC,
    NOT_EARLY_SETUP
}
