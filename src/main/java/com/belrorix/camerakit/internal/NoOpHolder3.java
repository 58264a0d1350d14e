package com.belrorix.camerakit.internal;

/**
 * Empty final class with no fields or methods.
 */
public final class NoOpHolder3 {
}
