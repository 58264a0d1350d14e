/*
 * Supplies an ArCoreWrapper on demand. Without a playback dataset it defers to ArCameraHelper's
 * factory with the fallback flag; with one it builds a wrapper that replays that file, using
 * blocking updates.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.ArCoreWrapper;

import java.io.File;
import java.util.Comparator;

public final class ArCoreWrapperFactory extends LambdaBase implements ValueProvider3 {
    public final Context context;
    public final File playbackDatasetFile;
    public final boolean useFallback;

    @Override
    public final Object provide() {
        File datasetFile = this.playbackDatasetFile;
        ArCoreWrapper wrapper;
        if (datasetFile == null) {
            wrapper = ArCameraHelper.Companion.createWrapper(this.context, this.useFallback);
        } else {
            Context context = this.context;
            Comparator comparator = ArCameraHelper.Companion.getTEXTURE_SIZE_COMPARATOR();
            wrapper = new ArCoreWrapper(context);
            // Stops before any configuration if the thread was interrupted while the wrapper was
            // being constructed.
            if (Thread.currentThread().isInterrupted()) {
                throw new IllegalStateException("Thread has been interrupted during initialization.");
            }
            // The config is read, set to blocking updates and applied with configure before the
            // dataset file is attached.
            ArCoreWrapper.Config config = wrapper.getConfig();
            config.setUpdateMode(ArCoreWrapper.Config.UpdateMode.BLOCKING);
            wrapper.configure(config);
            wrapper.setPlaybackDatasetFile(datasetFile);
        }

        return wrapper;
    }

    /**
     * playbackDatasetFile may be null, which selects the ArCameraHelper path in provide;
     * useFallback is read only on that path.
     */
    public ArCoreWrapperFactory(File playbackDatasetFile, Context context, boolean useFallback) {
        super(0);
        this.playbackDatasetFile = playbackDatasetFile;
        this.context = context;
        this.useFallback = useFallback;
    }
}
