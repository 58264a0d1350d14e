/*
 * Bridges a media Picker into a reactive stream and converts its picks into the kit's picked-media
 * models. observe wraps startPicking in an Observable2. startPicking asks the picker for media and
 * ties the returned handle to the subscriber. The picker's callback goes through onResult, which
 * checks the result against the requested media kinds with validate before emitting it.
 * toPickedMedia maps a picked item to a PickedImage or PickedVideo, and isMediaPickerFailure
 * recognises failed outcomes caused by the picker.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import com.belrorix.camerakit.internal.LensFeatures.MediaPicking.MediaItem;
import com.belrorix.camerakit.internal.LensFeatures.MediaPicking.Picker;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MediaUtils {
    /**
     * URI schemes accepted for picked images and videos; validate rejects a URI whose scheme is
     * not in this set.
     */
    public static final Set SUPPORTED_SCHEMES = SetFactory.setOf(new String[]{"file", "asset", "res", "content"});

    /**
     * The emitter that create passes in becomes the listener that startPicking registers with the
     * picker.
     */
    public static final ObservableBase observe(Picker picker, Picker.Requirements mediaRequirements) {
        return Observable2.create(emitter -> startPicking(picker, mediaRequirements, emitter));
    }

    /**
     * Converts a picked item into its model; any type other than a by-URI image, a with-face image
     * or a by-URI video throws IllegalStateException.
     */
    public static final PickedMedia toPickedMedia(MediaItem mediaItem) {
        PickedMedia result;
        if (mediaItem instanceof MediaItem.ImageMedia.Original.ByUri) {
            MediaItem.ImageMedia.Original.ByUri image = (MediaItem.ImageMedia.Original.ByUri) mediaItem;
            int rotation = image.getRotation();
            // The picked URI is used as both the image URI and the thumbnail URI, and the id is
            // -1. Rotations of 90, 180 and 270 map to the matching ImageRotation; any other value,
            // such as 0 or 45, gives NORMAL. The face list starts empty.
            result = new PickedImage(MediaUris.of(image.getUri().toString()), MediaUris.of(image.getUri().toString()), -1L, image.getWidth(),
                    image.getHeight(),
                    rotation != 90 ? rotation != 180 ? rotation != 270 ? ImageRotation.NORMAL : ImageRotation.ROTATED_270 : ImageRotation.ROTATED_180
                    : ImageRotation.ROTATED_90, EmptyList.INSTANCE);
        } else if (mediaItem instanceof MediaItem.ImageMedia.WithFace) {
            MediaItem.ImageMedia.WithFace withFace = (MediaItem.ImageMedia.WithFace) mediaItem;
            // Converts the wrapped image first and casts the result to PickedImage; an inner image
            // that is not by-URI makes the recursive call throw.
            PickedImage source = (PickedImage) toPickedMedia(withFace.getImage());
            MediaItem.ImageMedia.FaceBounds bounds = withFace.getFaceBounds();
            float width = source.width;
            float height = source.height;
            // Face bounds are scaled to pixels by the converted width and height, so left 0.25 on
            // a 400-wide image gives 100; the result holds exactly this one face rect.
            List faces = ListFactory.of(new FaceRect(bounds.getLeft() * width, bounds.getTop() * height, bounds.getRight() * width, bounds.getBottom() * height));
            MediaUri uri = source.uri;
            MediaUri thumbnailUri = source.thumbnailUri;
            long id = source.id;
            int sourceWidth = source.width;
            int sourceHeight = source.height;
            ImageRotation rotation = source.rotation;
            NullChecks2.checkNotNullParameter(uri, "uri");
            NullChecks2.checkNotNullParameter(thumbnailUri, "thumbnailUri");
            NullChecks2.checkNotNullParameter(rotation, "rotation");
            // Copies every other field of the converted image and replaces only the face list.
            result = new PickedImage(uri, thumbnailUri, id, sourceWidth, sourceHeight, rotation, faces);
        } else {
            if (!(mediaItem instanceof MediaItem.VideoMedia.Video.VideoByUri)) {
                throw new IllegalStateException("Unexpected media type " + mediaItem);
            }
            MediaItem.VideoMedia.Video.VideoByUri video = (MediaItem.VideoMedia.Video.VideoByUri) mediaItem;
            // As for images, the URI is also the thumbnail and the id is -1; the duration is
            // carried over.
            result = new PickedVideo(MediaUris.of(video.getUri().toString()), MediaUris.of(video.getUri().toString()), -1L, video.getDuration());
        }
        return result;
    }

    /**
     * Callback body for a picker result: it checks the result against the requirements and then
     * forwards it to the listener, and any exception here stops it from being emitted.
     */
    public static final void onResult(Picker.Requirements mediaRequirements, ContentListener contentListener, Picker.PickResult process) {
        NullChecks2.checkNotNullParameter(mediaRequirements, "$mediaRequirements");
        NullChecks2.checkNotNullValue(process, "result");
        // Requirements that are neither single nor multiple items throw IllegalEventException
        // before the result is examined.
        boolean isSingle = mediaRequirements instanceof Picker.Requirements.SingleMediaItem;
        Set set;
        if (isSingle) {
            set = ((Picker.Requirements.SingleMediaItem) mediaRequirements).getMediaTypes();
        } else if (mediaRequirements instanceof Picker.Requirements.MultipleMediaItems) {
            set = ((Picker.Requirements.MultipleMediaItems) mediaRequirements).getMediaTypes();
        } else {
            throw new IllegalEventException();
        }
        // An items result is refused for single-item requirements. For multiple items, each item
        // is validated and the first failure throws. Other result types are forwarded without
        // checks.
        if (isSingle && (process instanceof Picker.PickResult.ItemsResult)) {
            throw new IllegalArgumentException("Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.");
        } else if (process instanceof Picker.PickResult.ItemsResult) {
            Iterator iterator = ((Picker.PickResult.ItemsResult) process).getItems().iterator();
            while (iterator.hasNext()) {
                validate((MediaItem) iterator.next(), set);
            }
        }
        ((ConsumerSubscriber2) contentListener).onNext(process);
    }

    /**
     * Registers onResult as the picker's callback, then stores the handle returned by pick as the
     * subscriber's disposable, which ties the pick to the subscription.
     */
    public static final void startPicking(Picker picker, Picker.Requirements mediaRequirements, ContentListener contentListener) {
        NullChecks2.checkNotNullParameter(picker, "$this_observe");
        NullChecks2.checkNotNullParameter(mediaRequirements, "$mediaRequirements");
        DisposableHandle handle = DisposableWrappers.wrap(picker.pick(mediaRequirements, result -> onResult(mediaRequirements, contentListener, (Picker.PickResult) result)));
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        DisposableRefs.set(subscriber, handle);
    }

    /**
     * Throws IllegalArgumentException for an item that breaks a rule; items of other types pass
     * without checks.
     */
    public static final void validate(MediaItem mediaItem, Set set) {
        // The first condition throws when a video, an original image or a with-face image lacks,
        // in the requested set, the kind entry this check pairs with its type.
        if ((mediaItem instanceof MediaItem.VideoMedia.Video && (!set.contains(Picker.Requirements.MediaKind.AudioKind.AudioRecording.INSTANCE))) || ((mediaItem instanceof MediaItem.ImageMedia.Original && (!set.contains(Picker.Requirements.MediaKind.VisualKind.ImageKind.INSTANCE))) || ((mediaItem instanceof MediaItem.ImageMedia.WithFace) && (!set.contains(Picker.Requirements.MediaKind.VisualKind.VideoKind.INSTANCE))))) {
            throw new IllegalArgumentException(mediaItem + " can't be processed as it does not satisfy " + set + " requirements.");
        } else if (mediaItem instanceof MediaItem.ImageMedia.Original.ByUri) {
            MediaItem.ImageMedia.Original.ByUri image = (MediaItem.ImageMedia.Original.ByUri) mediaItem;
            // Each side may be at most 4096, so a 4096x4096 image passes and 4097 on either side
            // fails.
            if (image.getWidth() > 4096 || image.getHeight() > 4096) {
                throw new IllegalArgumentException("Media.Image width and height should be less or equal to 4096.");
            }
            Uri uri = image.getUri();
            if (!IterableUtils.contains(SUPPORTED_SCHEMES, uri.getScheme())) {
                throw new IllegalArgumentException("Unsupported URI " + uri + ". URI schemes accepted: file://, asset://, res:// and content://");
            }
        } else if (mediaItem instanceof MediaItem.VideoMedia.Video.VideoByUri) {
            Uri uri2 = ((MediaItem.VideoMedia.Video.VideoByUri) mediaItem).getUri();
            if (!IterableUtils.contains(SUPPORTED_SCHEMES, uri2.getScheme())) {
                throw new IllegalArgumentException("Unsupported URI " + uri2 + ". URI schemes accepted: file://, asset://, res:// and content://");
            }
        } else if (mediaItem instanceof MediaItem.ImageMedia.WithFace) {
            // Only the inner image's URI scheme is checked here; with-face images get no size
            // check.
            MediaItem.ImageMedia.Original image2 = ((MediaItem.ImageMedia.WithFace) mediaItem).getImage();
            if (image2 instanceof MediaItem.ImageMedia.Original.ByUri) {
                Uri uri3 = ((MediaItem.ImageMedia.Original.ByUri) image2).getUri();
                if (!IterableUtils.contains(SUPPORTED_SCHEMES, uri3.getScheme())) {
                    throw new IllegalArgumentException("Unsupported URI " + uri3 + ". URI schemes accepted: file://, asset://, res:// and content://");
                }
            }
        }
    }

    /**
     * True only for a FailedOutcome whose value is a MediaPickerError; successes and other
     * failures give false.
     */
    public static final boolean isMediaPickerFailure(Outcome outcome) {
        return outcome instanceof FailedOutcome && outcome.getValue() instanceof MediaPickerError;
    }
}
