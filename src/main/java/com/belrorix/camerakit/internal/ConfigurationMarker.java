/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.belrorix.camerakit.internal;

public interface ConfigurationMarker {}
