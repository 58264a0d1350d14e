/*
 * Function that, given an ImageProcessor, returns a deferred disposable built from a
 * ProcessorProvider. The provider combines that processor with the stored input and extras set.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ProcessorFunction extends Lambda implements Function1 {

    public final ImageProcessor.Input input;
    public final Set extras;

    public ProcessorFunction(ImageProcessor.Input input, Set set) {
        super(1);
        this.input = input;
        this.extras = set;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageProcessor imageProcessor = (ImageProcessor) obj;
        return ObservableExtensions.createDeferredDisposable(new ProcessorProvider(imageProcessor, this.input, this.extras), null);
    }
}
