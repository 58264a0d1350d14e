/*
 * Wraps each ElementSignal in a CodecBufferTask, together with the MediaTrackWriter given at
 * construction, inside a new TrackResult.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper5 extends LambdaBase implements Function3 {
    public final MediaTrackWriter source;

    public ResultMapper5(MediaTrackWriter mediaTrackWriter) {
        super(1);
        this.source = mediaTrackWriter;
    }

    @Override
    public final Object invoke(Object obj) {
        ElementSignal result = (ElementSignal) obj;
        MediaTrackWriter mediaTrackWriter = this.source;
        Intrinsics2.checkNotNullExpressionValue(result, "");
        // getClass() only forces a NullPointerException if the writer is null.
        mediaTrackWriter.getClass();
        return
                new TrackResult(new CodecBufferTask(result, mediaTrackWriter));
    }
}
