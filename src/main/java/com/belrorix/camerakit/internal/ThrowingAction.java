/*
 * Callback that receives a content listener and may throw IOException or InterruptedException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface ThrowingAction {
    void run(ContentListener contentListener) throws IOException, InterruptedException;
}
