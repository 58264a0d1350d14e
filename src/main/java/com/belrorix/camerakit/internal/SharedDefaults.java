/*
 * Holds the shared ExtensionRegistryLite default; the field is volatile so a replacement is seen
 * by all threads.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedDefaults {
    public static volatile ExtensionRegistryLite defaultConfig = ExtensionRegistryLite.getInstance();
}
