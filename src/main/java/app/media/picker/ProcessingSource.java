package app.media.picker;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * Source of processing updates.
 */
public interface ProcessingSource extends Provider {

    /**
     * @param consumer to receive the processing updates.
     * @return a {@link Closeable} for the observation.
     */
    Closeable observeProcessing(Consumer<int[]> consumer);
}
