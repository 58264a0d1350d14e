/*
 * Reads an Android raw resource into a String through the Resources taken from the Context at
 * construction. The stream is closed in every case, and an IOException from closing is caught so
 * that it does not replace the read's result or exception.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import kotlin.text.Charsets;

public final class AndroidDeviceInfo {
    public final Resources resources;

    public AndroidDeviceInfo(Context context) {
        this.resources = context.getResources();
    }

    public final String readRawResource(int resId) throws IOException {
        InputStream inputStream = this.resources.openRawResource(resId);
        try {
            // The buffer is sized from available(), and its bytes are decoded as UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, Charsets.UTF_8);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                String.format("Failed to close input stream for resource: %d %s", resId, e.getMessage());
            }
        }
    }
}
