/*
 * Checked I/O exception that carries only a message string.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class CameraIoException extends IOException {
    public CameraIoException(String message) {
        super(message);
    }
}
