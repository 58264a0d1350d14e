package com.belrorix.camerakit.internal;

/**
 * Empty interface that declares no members.
 */
public interface MarkerInterface2 {
}
