package com.belrorix.camerakit.internal;

// Gets the content of the media from an EditRequested event
public final class SnapshotValueExtractor extends LambdaBase implements UnaryFunction {
    public static final SnapshotValueExtractor INSTANCE = new SnapshotValueExtractor();

    public SnapshotValueExtractor() {
        super(1);
    }

    /**
     * Input must be an EditRequested event; any other object throws ClassCastException.
     */
    @Override
    public final Object invoke(Object event) {
        return ((EditRequested) event).media.content();
    }
}
