/*
 * One-argument function bound to a MediaTrackWriter: each call casts its input to ElementSignal,
 * rejects null, passes the signal and the bound writer to the static handleSample, and returns
 * UnitValue.
 */
package com.belrorix.camerakit.internal;

public final class EncodedFrameAvailableAdapter extends BoundMethodReference implements UnaryFunction {
    public EncodedFrameAvailableAdapter(MediaTrackWriter mediaTrackWriter) {
        // Arity 1, the bound writer, and the owner class, name and signature of the referenced
        // method.
        super(1, mediaTrackWriter, MediaTrackWriter.class, "onEncodedFrameAvailable", "onEncodedFrameAvailable(Lcom/snapchat/mediaengine/pipeline/async/AsyncSignal;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ElementSignal elementSignal = (ElementSignal) obj;
        Intrinsics2.checkNotNullParameter(elementSignal, "p0");
        MediaTrackWriter.handleSample(elementSignal, (MediaTrackWriter) this.receiver);
        return UnitValue.INSTANCE;
    }
}
