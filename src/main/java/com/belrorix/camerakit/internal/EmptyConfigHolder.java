/*
 * Holds one shared Config, built with argument 3 and exposed as EMPTY_CONFIG.
 */
package com.belrorix.camerakit.internal;

import config.Config;

public abstract class EmptyConfigHolder {

    public static final Config EMPTY_CONFIG = new Config(3);
}
