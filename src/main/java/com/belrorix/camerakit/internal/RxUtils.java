/*
 * Reactive helpers for lens adjustment repositories.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public abstract class RxUtils {
    /**
     * The mapper's result is cast to LensAdjustmentsRepository, so any other result type throws
     * ClassCastException.
     */
    public static final LensAdjustmentsRepository applyMapper(Function3 mapper, Object entry) {
        NullChecks2.checkNotNull(mapper, "");
        Object result = mapper.invoke(entry);
        LensAdjustmentsRepository repository = (LensAdjustmentsRepository)result;
        return repository;
    }

    public static LensAdjustmentsRepository combineOrSingle(final Collection loaders,
                                                            final Clock clock,
                                                            boolean useCache,
                                                            final int opts) {

        // Bits of opts select the timeout, its unit and the empty-emission flag.
        long timeout = (opts & 4) != 0 ? 100L : 0L;
        // Bit 8 selects milliseconds; without it the unit is null and the null check below throws.
        TimeUnit timeoutUnits =
                (opts & 8) != 0 ? TimeUnit.MILLISECONDS : null;


        // Bit 16 forces false; otherwise the useCache flag is used.
        boolean timeoutEmpty =
                (opts & 16) != 0 ? false : useCache;

        NullChecks2.checkNotNull(clock, "qualifiedSchedulers");
        NullChecks2.checkNotNull(timeoutUnits, "emitEmptyAfterTimeoutUnit");



        // The empty check runs only in debug builds; in other builds an empty collection falls
        // through to CombinedSource, because its size is not 1.
        if (DebugFlags.DEBUG_ENABLED && loaders.isEmpty()) {
            throw new AssertionError("Assertion failed");
        } else {
            // For example, opts 12 with one loader yields singleton(loaders), while with three
            // loaders it yields a CombinedSource with a 100 ms timeout.
            return loaders.size() == 1
                    ? (LensAdjustmentsRepository)ImmutableSetFactory.singleton(loaders)
                    : (LensAdjustmentsRepository)(new CombinedSource(loaders, clock, timeout,
                            timeoutUnits, timeoutEmpty));
        }
    }

    public static final FlowableWrapper toFlowable(Observable4 mapperHolder,
        final Mapper mapper) {
        final Function3 function3 = (Function3) (new MapperWrapper(mapper));
        // share makes all subscribers use one upstream subscription, so each entry is mapped once,
        // not once per subscriber.
        ConnectableFlowable connectableFlowable = mapperHolder
                .map(entry -> RxUtils.applyMapper(function3, entry))
                .toFlowable().share();

        FlowableWrapper flowableWrapper = new FlowableWrapper(connectableFlowable);
        return flowableWrapper;
    }
}
