/*
 * Builds one stream from two merged flows. The first takes repository ticks, stamps them in
 * milliseconds on the provider's scheduler, maps them with TickMapper and merges in the
 * repository's initial values. The second combines the latest source value, mapped by
 * SourceMapper, with repository updates through ZipFunction and maps the result with
 * CombinedMapper.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class CombinedPollingSource extends LambdaBase implements ValueProvider3 {
    public final PollingRepository repository;

    public CombinedPollingSource(PollingRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Observable2 invoke() {
        return createStream();
    }

    public final Observable2 createStream() {
        Observable2 timeTrigger = repository.ticker
                .timestamp(TimeUnit.MILLISECONDS, repository.schedulerProvider.get());
        Function3 tickMapper = new TickMapper(repository);
        Observable2 employeeCheckFlow =
                timeTrigger.switchMap(tick -> tickMapper.invoke(tick))
                        .mergeWith(repository.initialValues());
        Function3 combinedMapper = new CombinedMapper(repository);
        Observable2 connectivityFlow =
                Observable2.combineLatest(
                        repository.source.switchMap(value -> SourceMapper.INSTANCE.invoke(value)),
                        repository.updates(),
                        ZipFunction.INSTANCE
                ).switchMap(value -> combinedMapper.invoke(value));
        return employeeCheckFlow.mergeWith(connectivityFlow).share();
    }
}
