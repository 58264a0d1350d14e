/*
 * Function adapter that casts its argument to ProcessRequest, rejects null, and returns what the
 * handler's process2 produces for it.
 */
package com.belrorix.camerakit.internal;

public final class BitmapMapper extends LambdaBase implements Function3 {
    public final TextInputRequestHandler mapper;

    public BitmapMapper(TextInputRequestHandler textInputRequestHandler) {
        super(1);
        this.mapper = textInputRequestHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException, before the null check
        // runs.
        ProcessRequest processRequest = (ProcessRequest) obj;
        TextInputRequestHandler handler = this.mapper;
        Intrinsics2.checkNotNullExpressionValue(processRequest, "");
        return handler.process2(processRequest);
    }
}
