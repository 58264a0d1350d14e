/*
 * Holds one shared Config built from Config.DEFAULTS at class load.
 */
package com.belrorix.camerakit.internal;

public abstract class Defaults {
    public static final Config defaultConfig = new Config(Config.DEFAULTS);
}
