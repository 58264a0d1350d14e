/*
 * Disposable contract for reading named resources: existence and availability checks, descriptors,
 * streams, strings, entry metadata, listings and a count.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ResourceProvider extends DisposableHandle {
    boolean exists(String str);

    /**
     * Only this method declares IOException.
     */
    AssetFileDescriptor openAssetFd(String str) throws IOException;

    InputStream openStream(String str);

    int count();

    ResourceEntry getEntry(String str);

    boolean isAvailable(String str);

    String getString(String str);

    List listEntries(String str);

    ResourceDetails getMetadata(String str);
}
