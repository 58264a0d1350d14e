/*
 * Turns a media picker input into a stream of mapped media sources for one request. The request's
 * runtime type decides which media kinds the picker may return. The picker is then observed with a
 * requirement built from those kinds, and each emitted item is flat-mapped through a
 * MediaItemMapper bound to the same request. invoke is the function entry point; it only casts its
 * argument and delegates.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SourceSelectingFunction extends LambdaBase implements UnaryFunction {

    public final AbstractCompletableTask source;

    public SourceSelectingFunction(AbstractCompletableTask singlePageCompletable) {
        super(1);
        this.source = singlePageCompletable;
    }

    public final Observable2 buildSources(MediaPicker.Input.Picker input) {
        Intrinsics2.checkNotNullExpressionValue(input, "input");
        AbstractCompletableTask source = this.source;
        Set supportedSchemes = MediaUtils.SUPPORTED_SCHEMES;
        // Checked in order, and the first match wins. AllMediasRequest allows images,
        // VideoOnlyRequest allows video, AudioVideoRequest allows audio recordings and video, and
        // VideoPageRequest allows audio recordings only. Any other request allows any kind plus
        // audio recordings and images. A request class that extends one earlier in this chain
        // takes the earlier branch. SetFactory.setOf returns a LinkedHashSet, so the kinds keep
        // the order listed.
        LinkedHashSet kinds =
                source instanceof AllMediasRequest
                        ? SetFactory.setOf(
                        new MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind.ImageKind[]{
                                MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind.ImageKind
                                        .INSTANCE})
                        : source instanceof VideoOnlyRequest
                        ? SetFactory.setOf(
                        new MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind.VideoKind[]{
                                MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind.VideoKind
                                        .INSTANCE})
                        : source instanceof AudioVideoRequest
                                ? SetFactory.setOf(
                                new MediaPicker.Input.Picker.Requirements.MediaKind[]{
                                        MediaPicker.Input.Picker.Requirements.MediaKind.AudioKind.AudioRecording
                                                .INSTANCE,
                                        MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind.VideoKind
                                                .INSTANCE})
                                : source instanceof VideoPageRequest
                                ? SetFactory.setOf(
                                new MediaPicker.Input.Picker.Requirements.MediaKind.AudioKind.AudioRecording[]{
                                        MediaPicker.Input.Picker.Requirements.MediaKind.AudioKind
                                                .AudioRecording.INSTANCE})
                                : SetFactory.setOf(
                                        new MediaPicker.Input.Picker.Requirements.MediaKind[]{
                                                MediaPicker.Input.Picker.Requirements.MediaKind.AnyKind.INSTANCE,
                                                MediaPicker.Input.Picker.Requirements.MediaKind.AudioKind
                                                        .AudioRecording.INSTANCE,
                                                MediaPicker.Input.Picker.Requirements.MediaKind.VisualKind
                                                        .ImageKind.INSTANCE});
        // The chosen kinds are wrapped in a MultipleMediaItems requirement, which is passed along
        // with the input.
        Observable2 observeMedia =
                MediaUtils.observeMedia(
                        input,
                        new MediaPicker.Input.Picker.Requirements.MultipleMediaItems(kinds));

        UnaryFunction mapper = new MediaItemMapper(this.source);
        // flatMap merges the source that each item maps to into the returned stream.
        return observeMedia.flatMap(item -> applyMapper(mapper, item));
    }

    public static final ObservableSource2 applyMapper(UnaryFunction mapper, Object item) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        // The mapper's result must be an ObservableSource2; anything else fails the cast.
        return (ObservableSource2) mapper.invoke(item);
    }

    @Override
    public final Object invoke(Object input) {
        return buildSources((MediaPicker.Input.Picker) input);
    }
}
