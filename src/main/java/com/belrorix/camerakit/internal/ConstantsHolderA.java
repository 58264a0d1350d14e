package com.belrorix.camerakit.internal;

/**
 * Empty final class with no fields, methods or declared constructors.
 */
public final class ConstantsHolderA {}
