/*
 * Answers lens queries from one shared stream of lens emissions. Id criteria get each emission
 * filtered into a List through a CriteriaFilterFunction. The all-lenses criteria get the stream
 * itself. Any other criteria type throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensQueryRepository implements LensAdjustmentsRepository {

    /**
     * A serialized publish processor, so emissions pushed from several threads reach subscribers
     * one at a time.
     */
    public final Flowable2 lenses = PublishProcessor2.create().toSerialized();

    @Override
    public final Observable4 query(AbstractDefaultBase camerakitQueryCriteria) {
        Observable4 observableFromPublisher;
        Intrinsics2.checkNotNullParameter(camerakitQueryCriteria, "queryCriteria");
        if (camerakitQueryCriteria instanceof LensIdCriteria) {
            Observable4 lenses = this.lenses;
            UnaryFunction filter = new CriteriaFilterFunction(camerakitQueryCriteria);
            // A fresh filter is built for each query and bound to that query's criteria.
            observableFromPublisher = lenses.map((item) -> mapToList(filter, item));

        } else {
            if (!(camerakitQueryCriteria instanceof AllQueryCriteria)) {
                throw new IllegalEventException();
            }

            observableFromPublisher = this.lenses;
            Intrinsics2.checkNotNullExpressionValue(observableFromPublisher, "{\n                lenses\n            }");

        }

        return observableFromPublisher;
    }

    public static final List mapToList(UnaryFunction mapper, Object item) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (List) mapper.invoke(item);
    }
}
