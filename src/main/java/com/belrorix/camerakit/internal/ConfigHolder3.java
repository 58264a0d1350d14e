/*
 * Mutable pair of a FormatInfo and a SeekMapAdapter, both initially null.
 */
package com.belrorix.camerakit.internal;

public final class ConfigHolder3 {
    public FormatInfo cameraConfig;
    public SeekMapAdapter sessionState;
}
