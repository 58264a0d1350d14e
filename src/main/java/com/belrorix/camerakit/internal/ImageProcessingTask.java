/*
 * Deferred supplier: get attaches the stored processor with its options and tags, and returns the
 * result through DisposableUtils.wrap. Nothing is attached at construction, and each get call
 * attaches again.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ImageProcessingTask extends LambdaBase implements NetworkReachabilityProvider {

    public final ImageProcessor processor;
    public final ImageProcessor.Options options;
    public final Set tags;

    public ImageProcessingTask(
            ImageProcessor imageProcessor,
            ImageProcessor.Options processorOptions,
            Set set) {

        super(0);
        this.processor = imageProcessor;
        this.options = processorOptions;
        this.tags = set;
    }

    @Override
    public final Object get() {
        return DisposableUtils.wrap(this.processor.attach(this.options, this.tags));
    }
}
