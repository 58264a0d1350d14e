/*
 * Marker interface adding no members to StreamTransformer.
 */
package com.belrorix.camerakit.internal;

public interface SinkContract extends StreamTransformer {
}
