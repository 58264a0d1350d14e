/*
 * Supplies an Observable2 of PipelineResult derived from the pipeline's subject by a
 * PipelineMapper, with consecutive equal results dropped.
 */
package com.belrorix.camerakit.internal;

public final class PipelineStateProvider extends LambdaBase implements ValueProvider3 {

    public final ProcessingPipeline pipeline;

    public PipelineStateProvider(ProcessingPipeline pipeline) {
        super(0);
        this.pipeline = pipeline;
    }

    @Override
    public final Observable2 get() {
        final ProcessingPipeline processingPipeline =
                pipeline;
        final Observable2 subject = processingPipeline.subject;
        // A fresh mapper is created on each get call.
        final Function3 mapper = new PipelineMapper(processingPipeline);
        return subject
                .transform(value -> applyMapper(mapper, value))
                .distinctUntilChanged();
    }

    /**
     * Invokes the mapper and casts its result; anything other than a PipelineResult throws
     * ClassCastException.
     */
    public static final PipelineResult applyMapper(Function3 function3, Object value) {
        Intrinsics2.checkNotNull(function3, "$tmp0");
        return (PipelineResult)function3.invoke(value);
    }
}
