/*
 * Zero-argument provider that, on each get, runs the processor's y0 with the stored input and set
 * and returns the result wrapped by DisposableUtils.wrap.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ProcessorValueProvider extends LambdaBase implements ValueProvider3 {

    public final ImageProcessor processor;
    public final ImageProcessor.Input input;
    public final Set set;

    @Override
    public final Object get() {
        return DisposableUtils.wrap(this.processor.y0(this.input, this.set));
    }

    public ProcessorValueProvider(ImageProcessor processor, ImageProcessor.Input input, Set set) {
        super(0);
        this.processor = processor;
        this.input = input;
        this.set = set;
    }
}
