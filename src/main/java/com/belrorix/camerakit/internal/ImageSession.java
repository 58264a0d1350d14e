/*
 * Image session contract: create request handles, attach them, and start or stop the session.
 */
package com.belrorix.camerakit.internal;

public interface ImageSession {
    ImageRequestHandle createRequest(ImageRequest imageRequest);

    void start();

    void stop();

    void attach(ImageRequestHandle imageRequestHandle);
}
