/*
 * Contract for a readable media source that is opened from a DataSpec, reports its URI and
 * response headers, accepts transfer listeners and is closed.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface MediaDataSource extends DataReader {
    void close() throws IOException;

    void addTransferListener(Marker5 listener);

    Map getResponseHeaders();

    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;
}
