package com.belrorix.camerakit.internal;

/**
 * Empty final class declaring no fields, methods or constructors at all.
 */
public final class ConstantsHolderB {}
