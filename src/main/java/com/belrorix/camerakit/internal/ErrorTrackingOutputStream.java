/*
 * Output stream for a DiskCacheEditor that forwards each call to the file stream and catches every
 * IOException. Instead of throwing, it records the failure by setting the editor's committed flag.
 * Callers of write, flush and close never see an exception, and the flag is the only trace of a
 * failure.
 */
package com.belrorix.camerakit.internal;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final DiskCacheEditor state;

    public ErrorTrackingOutputStream(DiskCacheEditor diskCacheEditor, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.state = diskCacheEditor;
    }

    public void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.state.committed = true;
        }
    }

    public void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.state.committed = true;
        }
    }

    public void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.state.committed = true;
        }
    }

    /**
     * Overriding the range write sends the whole range in one call instead of the byte-by-byte
     * loop that FilterOutputStream uses by default.
     */
    public void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException unused) {
            this.state.committed = true;
        }
    }
}
