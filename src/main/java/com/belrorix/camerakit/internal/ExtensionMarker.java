/*
 * Empty marker interface with no methods, for types to implement.
 */
package com.belrorix.camerakit.internal;

public interface ExtensionMarker {}
