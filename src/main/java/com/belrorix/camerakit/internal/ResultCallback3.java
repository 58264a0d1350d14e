package com.belrorix.camerakit.internal;

/**
 * Callback that receives progress, a boolean state, an input stream supplier result, or an error.
 */
public interface ResultCallback3 {
    void onError(Throwable th);

    void onProgress(int i);

    void onResult(InputStreamSupplier inputStreamSupplier);

    void onStateChanged(boolean z);
}
