package com.belrorix.camerakit.internal;

/**
 * Subclass of my1 that adds no members.
 */
public abstract class AbstractCameraComponent extends my1 {}
