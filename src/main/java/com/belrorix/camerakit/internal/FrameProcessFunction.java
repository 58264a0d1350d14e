/*
 * Function that casts its input to ImageProcessor and returns a deferred disposable. Its supplier
 * pairs that processor with the captured consumer, so each call yields a new ProcessImageSupplier.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class FrameProcessFunction extends LambdaBase implements Function3 {
    public final Consumer consumer;

    public FrameProcessFunction(Consumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        ImageProcessor imageProcessor = (ImageProcessor) obj;
        return ObservableExtensions.createDeferredDisposable(
                new ProcessImageSupplier(imageProcessor, consumer), null);
    }
}
