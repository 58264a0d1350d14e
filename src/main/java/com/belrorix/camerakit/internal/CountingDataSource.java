package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/** A {@link MediaDataSource} wrapper that tracks the number of bytes read from the upstream source. */
public final class CountingDataSource implements MediaDataSource {

    public final MediaDataSource upstream;
    public Uri uri;
    /**
     * Running total across every open. Neither open nor close resets it.
     */
    public long bytesRead;

    /**
     * @param upstream Data source to be wrapped.
     */
    public CountingDataSource(MediaDataSource upstream) {
        this.upstream = (MediaDataSource) Assertions2.checkNotNull(upstream);
        // Initialized uri to empty so that we have a non-null value even if open is not first called.
        uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(Marker5 transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }


    @Override
    public long open(MediaDataSpec dataSpec) throws IOException {
        // Set before opening so the requested uri is kept if the upstream open throws. After a
        // successful open it is replaced by the upstream's uri, which may differ.
        uri = dataSpec.uri;
        Collections.emptyMap();
        long length = upstream.open(dataSpec);
        Uri openedUri = upstream.getUri();
        // getClass() acts as a null check, so a null uri from upstream throws here.
        openedUri.getClass();
        uri = openedUri;
        upstream.getResponseHeaders();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        // -1 marks end of input and is not added to the count.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
