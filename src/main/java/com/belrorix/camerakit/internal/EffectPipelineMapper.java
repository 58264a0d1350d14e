/*
 * Maps a screen event to a single-value effect stream. Only a LensSelectedEvent does work. It
 * queries the repository with the ALL criteria, maps the query result to a list, drops empty
 * lists, and turns the list into a result with SponsoredLensMapper. The wrapped stream then goes
 * into a SingleEmitterObservable. Any other event yields EmptyCompletable.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class EffectPipelineMapper extends LambdaBase implements Mapper {
    public final LensAdjustmentsRepository repository;

    /**
     * These three helpers call a mapper and cast its output. This lets the lambdas below hand a
     * generic Mapper to stream operators that need typed results. A mapper that returns the wrong
     * type throws ClassCastException.
     */
    public static final List invokeForList(Mapper mapper, Object obj) {
        NullChecks.checkNotNullParameter(mapper, "$tmp0");
        return (List) mapper.invoke(obj);
    }

    public static final boolean invokeForBoolean(Mapper mapper, Object obj) {
        NullChecks.checkNotNullParameter(mapper, "$tmp0");
        return ((Boolean) mapper.invoke(obj)).booleanValue();
    }

    public static final DiscardedArgument invokeForResult(Mapper mapper, Object obj) {
        NullChecks.checkNotNullParameter(mapper, "$tmp0");
        return (DiscardedArgument) mapper.invoke(obj);
    }

    public final SingleStream mapToEffects(ScreenEvent screenEvent) {
        SingleStream result;
        if (screenEvent instanceof LensSelectedEvent) {
            QueryStream query = this.repository.query(AllQueryCriteria.ALL);
            final Mapper lensListFilter = LensListFilter.INSTANCE;
            QueryStream map = query.map(obj -> invokeForList(lensListFilter, obj));
            final Mapper isNotEmptyFunction = IsNotEmptyFunction.INSTANCE;
            QueryStream filter = map.filter(obj -> invokeForBoolean(isNotEmptyFunction, obj));
            final Mapper sponsoredLensMapper = SponsoredLensMapper.INSTANCE;
            // This runs only for non-empty lists, because the filter step drops empty ones before
            // SponsoredLensMapper sees them.
            WrappedStream wrap = filter.map(obj -> invokeForResult(sponsoredLensMapper, obj)).wrap();
            result = new SingleEmitterObservable(wrap);
        } else {
            result = EmptyCompletable.INSTANCE;
        }
        return result;
    }

    public EffectPipelineMapper(LensAdjustmentsRepository lensAdjustmentsRepository) {
        super(1);
        this.repository = lensAdjustmentsRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        return mapToEffects((ScreenEvent) obj);
    }
}
