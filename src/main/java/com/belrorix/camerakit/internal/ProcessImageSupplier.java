/*
 * Supplier that, on each get, calls the image processor's J with the stored consumer and wraps
 * what it returns with ResultWrapper.wrap.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class ProcessImageSupplier extends LambdaBase implements ValueProvider3 {
    public final ImageProcessor imageProcessor;
    public final Consumer consumer;

    public ProcessImageSupplier(ImageProcessor imageProcessor, Consumer consumer) {
        super(0);
        this.imageProcessor = imageProcessor;
        this.consumer = consumer;
    }

    @Override
    public final Object get() {
        return ResultWrapper.wrap(this.imageProcessor.J(this.consumer));
    }
}
