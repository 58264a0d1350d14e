/*
 * APPLICATION is the only origin defined.
 */
package com.belrorix.camerakit.internal;

/**
 * Where an API token comes from.
 */
public enum TokenOrigin {
    APPLICATION
}
