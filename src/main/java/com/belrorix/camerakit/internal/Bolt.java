/*
 * Enum with a single constant, also named Bolt.
 */
package com.belrorix.camerakit.internal;

public enum Bolt {
    Bolt
}
