/*
 * Immutable enabled-state media picker configuration that holds a media repository, two observable
 * settings and a retain-selection flag, with value-based equals, hashCode and toString.
 */
package com.belrorix.camerakit.internal;

public final class MediaPickerSettings extends MediaPickerConfig {
    public final ObservableProvider mediaRepository;
    public final Observable2 showEditForVideos;
    public final Observable2 showGalleryPicker;
    public final boolean retainSelectedMedia;

    public MediaPickerSettings(
        ObservableProvider mediaRepository,
        Observable2 showEditForVideos,
        Observable2 showGalleryPicker,
        boolean retainSelectedMedia) {
        super(0);
        // Only mediaRepository is null-checked; hashCode calls hashCode on both observables, so
        // they must be non-null for hashing.
        Intrinsics2.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
        this.showEditForVideos = showEditForVideos;
        this.showGalleryPicker = showGalleryPicker;
        this.retainSelectedMedia = retainSelectedMedia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerSettings)) {
            return false;
        }
        MediaPickerSettings that = (MediaPickerSettings) other;
        // Fields are compared in declaration order through Intrinsics2.areEqual, and the first
        // difference returns false.
        if (!Intrinsics2.areEqual(mediaRepository, that.mediaRepository)) {
            return false;
        }
        if (!Intrinsics2.areEqual(showEditForVideos, that.showEditForVideos)) {
            return false;
        }
        if (!Intrinsics2.areEqual(showGalleryPicker, that.showGalleryPicker)) {
            return false;
        }
        return retainSelectedMedia == that.retainSelectedMedia;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over the four fields: with hashes r, e and g and the flag set, the
        // result is ((r*31 + e)*31 + g)*31 + 1, wrapping on int overflow.
        int result = mediaRepository.hashCode();
        result = 31 * result + showEditForVideos.hashCode();
        result = 31 * result + showGalleryPicker.hashCode();
        result = 31 * result + (retainSelectedMedia ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints as Enabled(mediaRepository=..., showEditForVideos=..., showGalleryPicker=...,
        // retainSelectedMedia=...), where StringBuilders.appendAndBuild appends the flag and the
        // closing parenthesis.
        return StringBuilders.appendAndBuild(new StringBuilder("Enabled(mediaRepository=").append(mediaRepository)
                .append(", showEditForVideos=").append(showEditForVideos)
                .append(", showGalleryPicker=").append(showGalleryPicker)
                .append(", retainSelectedMedia="), retainSelectedMedia, ')');
    }
}
