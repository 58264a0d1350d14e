/*
 * Decorates another lens adjustments repository: query forwards the criteria unchanged and maps
 * every emitted value through the transformer into a List.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class MappedQueryDataSource implements LensAdjustmentsRepository {
    public final LensAdjustmentsRepository source;
    public final Function3 mapper;

    public MappedQueryDataSource(LensAdjustmentsRepository lensAdjustmentsRepository, LensTransformer lensTransformer) {
        this.source = lensAdjustmentsRepository;
        this.mapper = lensTransformer;
    }

    public static final List applyMapper(Function3 mapper, Object obj) {
        return (List) mapper.invoke(obj);
    }

    @Override
    public final QueryStream query(AbstractDefaultBase queryCriteria) {
        // Null criteria fail here, before the source is queried.
        Intrinsics2.checkNotNullParameter(queryCriteria, "queryCriteria");
        QueryStream result = this.source.query(queryCriteria);
        Function3 mapper = this.mapper;
        return result.map(value -> applyMapper(mapper, value));
    }
}
