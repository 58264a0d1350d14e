/*
 * Holds only the build type, fixed at construction.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/**
 * Release settings of the host application. SessionBuilder.withContext makes one per builder and
 * publishes it process-wide through instanceSupplier.
 */
public final class ReleaseManager {
    /**
     * Volatile, so a supplier published on one thread is visible to readers on other threads.
     */
    public static volatile Function0 instanceSupplier;

    public final BuildType buildType;

    public ReleaseManager(BuildType buildType) {
        this.buildType = buildType;
    }
}
