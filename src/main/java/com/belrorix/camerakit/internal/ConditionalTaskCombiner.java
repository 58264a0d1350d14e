/*
 * Returns EmptyResult.INSTANCE when the Boolean second argument is true, and otherwise returns the
 * first argument cast to AbstractLifecycle.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalTaskCombiner implements PairCombiner {
    @Override
    public final Object apply(Object t1, Object t2) {
        NullChecks.checkNotNull(t1, "t1");
        NullChecks.checkNotNull(t2, "t2");
        Boolean flag = (Boolean) t2;
        AbstractLifecycle lifecycle = (AbstractLifecycle) t1;
        return flag.booleanValue() ? EmptyResult.INSTANCE : lifecycle;
    }
}
