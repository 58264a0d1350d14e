/*
 * The constants of this enum are the build kinds that BuildUtils.getBuildType can return.
 */
package com.belrorix.camerakit.internal;

/**
 * Kind of build of the host application, taken from its version name by BuildUtils.getBuildType.
 */
public enum BuildType {
    DEBUG,
    PERF,
    GOLD,
    ALPHA,
    BETA,
    PRODUCTION
}
