/*
 * Wires a MediaView. mediaRepository is wrapped in a MediaRepositorySource, and every value from
 * viewProvider is mapped through PreviewSizeMapper.INSTANCE. All three inputs are null-checked
 * first.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaViewFactory {
    public static final Single invokeAndCast(Function3 mapper, Object value) {
        NullChecks2.checkParameterNotNull(mapper, "");
        // The mapper's result must be a Single, or the cast throws ClassCastException.
        return (Single) mapper.invoke(value);
    }

    public static final MediaView createMediaView(ObservableProvider2 mediaRepository, ResultListener analyticsEventHandler, Observable2 viewProvider) {
        NullChecks2.checkParameterNotNull(mediaRepository, "mediaRepository");
        NullChecks2.checkParameterNotNull(analyticsEventHandler, "analyticsEventHandler");
        NullChecks2.checkParameterNotNull(viewProvider, "viewProvider");
        MediaRepositorySource source = new MediaRepositorySource(mediaRepository);
        Function3 mapper = PreviewSizeMapper.INSTANCE;
        // The mapping runs once per value emitted by viewProvider, not once here.
        return new MediaView(analyticsEventHandler, source, viewProvider.map(value -> invokeAndCast(mapper, value)));
    }
}
