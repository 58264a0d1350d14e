/*
 * Builds a lens pipeline: each item of the observable is flat-mapped to a SourceStage through
 * PipelineMappers.toSingle. Subscription and delivery both run on the IO scheduler, and the result
 * is cached, shared and narrowed to its first item, or to an error if none arrives.
 */
package com.belrorix.camerakit.internal;

public abstract class LensPipelineFactory {
    public static final SourceStage mapToStage(Function3 mapper, Object item) {
        NullChecks2.checkNotNullParameter(mapper, "$tmp0");
        return (SourceStage) mapper.apply(item);
    }

    public static final LensPipeline createPipeline(Observable2 observable, SchedulerWrapper schedulerWrapper) {
        Function3 toSingle = PipelineMappers.toSingle;
        return observable.flatMap(item -> mapToStage(toSingle, item)).subscribeOn(schedulerWrapper.getIoScheduler()).observeOn(schedulerWrapper.getIoScheduler()).cache().share().firstOrError();
    }
}
