/*
 * Lens repository whose queries all read from one PublishProcessor created at construction. query
 * returns the full stream for an AllQueryCriteria and a filtered stream for a LensIdCriteria.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.util.List;

public final class LensRepositoryImpl implements LensRepositoryInjector, LensAdjustmentsRepository {
    private final String groupId;
    private final CompositeDisposable subject;
    private final DisposableHolder scheduler;
    private final PublishProcessor lensCore;

    /**
     * Adapter that lets a Function3 be used as a map lambda, casting its result to List.
     */
    private static final List applyFilter(Function3 function, Object lenses) {
        NullChecks2.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(lenses);
    }

    @Override
    public Observable4 query(AbstractDefaultBase queryCriteria) {
        NullChecks2.checkNotNullParameter(queryCriteria, "queryCriteria");

        if (queryCriteria instanceof AllQueryCriteria) {
            // Each call wraps the same processor in a new ProcessorObservable, so every query
            // observes the same lens lists.
            return new ProcessorObservable(this.lensCore);
        } else if (queryCriteria instanceof LensIdCriteria) {
            Observable4 lenses = new ProcessorObservable(this.lensCore);
            // The LensFilter holding the criteria is applied to each emitted list.
            Function3 filter = new LensFilter(queryCriteria);
            return lenses.map(o -> applyFilter(filter, o));
        } else {
            // Any other criteria type throws instead of returning an empty stream.
            throw new IllegalEventException();
        }
    }

    public LensRepositoryImpl(String groupId, Clock qualifiedSchedulers) {
        NullChecks2.checkNotNullParameter(groupId, "groupId");
        NullChecks2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");

        this.groupId = groupId;
        this.subject = new CompositeDisposable();
        // The scheduler comes from the supplied Clock when the repository is created.
        this.scheduler = qualifiedSchedulers.getScheduler();
        this.lensCore = PublishProcessor.createWithValue();
    }
}
