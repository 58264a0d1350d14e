/*
 * Three enlarge settings: default, enlarged and disabled.
 */
package com.belrorix.camerakit.internal;

public enum EnlargeMode {
    DEFAULT,
    ENLARGED,
    DISABLED,
}
