/*
 * Constructing one fails with NullPointerException when the File is null, and instances hold no
 * state.
 */
package com.belrorix.camerakit.internal;

import java.io.File;

public final class NonNullFile {

    public NonNullFile(File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }
    }
}
