/*
 * Factory that creates SDK video writers for a file name and size by passing its two frame
 * sources, its release manager and its closed flag to a shared creation routine.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.media.VideoWriter;
import com.dalmenix.sdk.media.VideoWriterFactory;

public final class VideoWriterFactoryImpl implements VideoWriterFactory {
    public final FrameSourceRef frameSourceA;
    public final FrameSourceRef frameSourceB;
    public final ReleaseManager config;
    /**
     * Volatile, so a write from another thread is seen. The value is read and passed as a
     * primitive when each writer is created, so later changes do not reach writers already made.
     */
    public volatile boolean closed;

    public VideoWriterFactoryImpl(FrameSourceRef frameSourceRef, FrameSourceRef frameSourceRef2, ReleaseManager config) {
        this.frameSourceA = frameSourceRef;
        this.frameSourceB = frameSourceRef2;
        this.config = config;
    }

    @Override
    public final VideoWriter createVideoWriter(String filename, int width, int height) {
        return VideoWriters.create(filename, width, height, null, this.frameSourceA, this.frameSourceB, this.closed, this.config);
    }
}
