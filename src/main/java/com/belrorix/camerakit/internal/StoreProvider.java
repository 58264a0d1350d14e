/*
 * Provides a consumer that flushes each value into the pipeline's subject. The subject is read
 * once when invoke runs, not for each value.
 */
package com.belrorix.camerakit.internal;

public final class StoreProvider extends LambdaBase implements ValueProvider3 {
    public final ProcessingPipeline store;

    @Override
    public final Consumer2 invoke() {
        FlushHandle subject = store.subject;
        return value -> subject.flush(value);
    }

    public StoreProvider(ProcessingPipeline processingPipeline) {
        super(0);
        store = processingPipeline;
    }
}
