/*
 * Three load conditions declared as NEVER, HAS_REQUIRED_ASSETS, ALWAYS, so their ordinals run from
 * 0 to 2.
 */
package com.belrorix.camerakit.internal;

public enum LoadCondition {
    NEVER,
    HAS_REQUIRED_ASSETS,
    ALWAYS
}
