/*
 * Reads two facts about a media file, its orientation in degrees and whether it has audio, and
 * returns them as a pair. Each query opens the file anew and passes that stream's file descriptor
 * to the fetcher. The stream is closed before the next step. Any failure, checked or not,
 * propagates unwrapped through rethrowUnchecked.
 */
package com.belrorix.camerakit.internal;

import com.snapchat.android.media.video.VideoMetadataFetcher;

import java.io.FileInputStream;

public final class VideoMetadataLoader extends LambdaBase implements ValueProvider3 {
    public final MediaFileSource metadataSource;

    public VideoMetadataLoader(MediaFileSource mediaFileSource) {
        super(0);
        this.metadataSource = mediaFileSource;
    }

    @Override
    public final Pair2 invoke() {
        Integer num;
        Boolean bool;
        try {
            FileInputStream fileInputStream = new FileInputStream(MediaFileSource.getFile(this.metadataSource));
            MediaFileSource mediaFileSource = this.metadataSource;
            try {
                num = ((VideoMetadataFetcher) MediaFileSource.getMetadataFetcher(mediaFileSource).getValue()).getOrientationDegrees(fileInputStream.getFD());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the stream, passing along the original throwable, before that
                    // throwable propagates.
                    Closeables.closeSuppressed(fileInputStream, th);
                }
            }
            Closeables.closeSuppressed(fileInputStream, null);
            // A second stream is opened for the audio query because the first one is already
            // closed.
            FileInputStream audioStream = new FileInputStream(MediaFileSource.getFile(this.metadataSource));
            MediaFileSource mediaFileSource2 = this.metadataSource;
            try {
                bool = ((VideoMetadataFetcher) MediaFileSource.getMetadataFetcher(mediaFileSource2).getValue()).getHasAudio(audioStream.getFD());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeSuppressed(audioStream, th);
                }
            }
            Closeables.closeSuppressed(audioStream, null);
            return Tuples.pairOf(num, bool);
        } catch (Throwable th) {
            // A FileNotFoundException from opening the file leaves as itself, not wrapped in a
            // RuntimeException.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
