/*
 * Enum with a single constant, PROD, and no other members.
 */
package com.belrorix.camerakit.internal;

public enum ReleaseEnvironment {
        PROD;
    }
