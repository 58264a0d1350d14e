/*
 * Passes non-null data to the wrapped decoder and casts its result to DecodedImage. Null data
 * fails the check before decoding.
 */
package com.belrorix.camerakit.internal;

public final class DecodedResultMapper extends Lambda2 implements Function3 {

    public final Function3 decoder;

    public DecodedResultMapper(DataDecoder decoder) {
        super(1);
        this.decoder = decoder;
    }

    @Override
    public final Object apply(Object data) {
        Intrinsics2.checkExpressionNotNull(data, "data");
        return (DecodedImage) decoder.apply(data);
    }
}
