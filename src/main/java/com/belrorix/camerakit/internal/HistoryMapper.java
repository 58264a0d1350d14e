package com.belrorix.camerakit.internal;

/**
 * Function that casts each item to ItemWithKey and wraps it in a one-item observable mapped by the
 * filters' transformer. Any other type throws ClassCastException.
 */
public final class HistoryMapper extends LambdaBase implements Function3 {
    public final ApplyFiltersWithTransformer filters;

    public HistoryMapper(ApplyFiltersWithTransformer filters) {
        super(1);
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object item) {
        return Observable3.just((ItemWithKey)item).map(filters.transformer);
    }

}
