/*
 * Wraps a single call that points a MediaMetadataRetriever at an open FileInputStream's file
 * descriptor, as a Kotlin no-argument function returning Unit.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaMetadataRetriever;

import java.io.FileInputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataSourceSetter extends Lambda implements Function0 {
    public final MediaMetadataRetriever retriever;
    public final FileInputStream stream;

    public DataSourceSetter(MediaMetadataRetriever metadataRetriever, FileInputStream fileInputStream) {
        super(0);
        this.retriever = metadataRetriever;
        this.stream = fileInputStream;
    }

    @Override
    public final Object invoke() {
        // Both getFD and setDataSource can fail. Any exception they throw, checked or unchecked,
        // reaches the caller as it is, without being wrapped.
        try {
            this.retriever.setDataSource(this.stream.getFD());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
