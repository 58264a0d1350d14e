/*
 * Supplies a stream that flat-maps each item of the handler's content stream through an
 * AdjustmentUriMapper built for that handler. Each call to get builds a new shared stream, and the
 * share lets several subscribers use one subscription to the content stream.
 */
package com.belrorix.camerakit.internal;

public final class ObservableFactory extends LambdaBase implements ValueProvider3 {
    public final AdjustmentEventHandler owner;

    public ObservableFactory(AdjustmentEventHandler adjustmentEventHandler) {
        super(0);
        this.owner = adjustmentEventHandler;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Observable2 get() {
        AdjustmentEventHandler adjustmentEventHandler = this.owner;
        Observable2 contentStream = adjustmentEventHandler.contentStream;
        Function3 mapper = new AdjustmentUriMapper(adjustmentEventHandler);
        return contentStream.flatMap(item -> mapItem(mapper, item)).share();
    }

    /**
     * Casts the function's result to Single for flatMap.
     */
    public static final Single mapItem(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (Single) function3.invoke(obj);
    }
}
