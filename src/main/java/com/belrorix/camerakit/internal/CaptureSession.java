/*
 * Capture session contract: open with preview and photo specs and a callback Handler, lifecycle
 * control, and output access.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public interface CaptureSession {

    void open(PreviewSpec previewDimensions, PhotoSpec photoDimensions, Handler callbackHandler);

    void start();

    void pause();

    void stop();

    void release();

    CaptureOutput getOutput();
}
