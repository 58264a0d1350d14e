/*
 * Each holder creates its own ThreadProvider named for recording, with the RECORD thread category.
 */
package com.belrorix.camerakit.internal;

public final class RecorderThreadHolder {
    public final ThreadProvider recorderThread = new ThreadProvider("RecorderThreadProvider", new ThreadConfigBuilder(ThreadCategory.RECORD).build());
}
