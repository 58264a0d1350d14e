/*
 * Creates a stream from the given base settings.
 */
package com.belrorix.camerakit.internal;

public interface StreamFactory {

    FeatureHost createStream(BaseSettings baseSettings);
}
