/*
 * Function that runs a query with fixed criteria against whichever LensAdjustmentsRepository it is
 * given and returns the result.
 */
package com.belrorix.camerakit.internal;

public final class QueryCriteriaBinder extends LambdaBase implements Function3 {
    public final AbstractDefaultBase criteria;

    public QueryCriteriaBinder(AbstractDefaultBase criteria) {
        super(1);
        this.criteria = criteria;
    }

    @Override
    public Object invoke(Object repo) {
        return ((LensAdjustmentsRepository) repo).query(this.criteria);
    }
}
