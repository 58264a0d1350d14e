/*
 * Turns a LoadedAction into a Flow2 of LensResult. It queries the repository with
 * AllQueryCriteria.ALL, keeps values the active-media filter accepts and maps them to a list with
 * SessionNameMapper. That list is deferred through DelayedSource3, and the outcome is mapped with
 * a LensInfoMapper bound to the action.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensAdjustmentsMapper extends LambdaBase implements Function3 {

    /**
     * Adapters that invoke a Function3 and cast its result; a result of another type throws
     * ClassCastException, and a null function fails the check.
     */
    public static final boolean asBoolean(Function3 function, Object value) {
        Intrinsics2.checkNotNull(function, "$tmp0");
        return ((Boolean)function.invoke(value));
    }

    public static final List asList(Function3 function, Object value) {
        Intrinsics2.checkNotNull(function, "$tmp0");
        return ((List)function.invoke(value));
    }

    public static final LensResult asLensResult(Function3 function, Object value) {
        Intrinsics2.checkNotNull(function, "$tmp0");
        return ((LensResult)function.invoke(value));
    }

    public final Flow2 load(final LoadedAction action) {
        final Observable queried = this.repository.query(AllQueryCriteria.ALL);
        final Function3 activeFilter = MediaFilters.ACTIVE;
        final Observable source = queried.filter(value -> asBoolean(activeFilter, value));
        final Function3 listMapper = SessionNameMapper.INSTANCE;
        final ListObservable listObservable = source.mapToList(value -> asList(listMapper, value));

        final ReactiveSingle reactiveSingle = new DelayedSource3(listObservable);
        final Function3 infoMapper = new LensInfoMapper(action);
        return reactiveSingle.mapResult(value -> asLensResult(infoMapper, value));
    }

    public final LensAdjustmentsRepository repository;

    @Override
    public final Object invoke(Object action) {
        // The argument must be a LoadedAction or the cast throws.
        return this.load((LoadedAction)action);
    }

    public LensAdjustmentsMapper(LensAdjustmentsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
