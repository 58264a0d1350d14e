/*
 * Single-method source that returns an InputStream from each call to next.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public interface InputStreamSupplier {
    InputStream next();
}
