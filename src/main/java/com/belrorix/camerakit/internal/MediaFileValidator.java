/*
 * Reports whether a media file at a path has a video track. It opens the file with
 * MediaMetadataRetriever and checks the has-video metadata key. The retriever is always released,
 * and any failure while reading counts as no video.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileValidator {
    public static boolean hasVideoTrack(String videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "filePath");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        boolean hasVideoTrack = false;
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            // extractMetadata returns null for this key when there is no video track, so any
            // non-null value counts as a video track.
            hasVideoTrack = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) != null;
        } catch (Exception e) {
            // Unreadable file: reported as having no video track.
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException ignored) {
                // Nothing can be done.
            }
        }
        return hasVideoTrack;
    }
}
