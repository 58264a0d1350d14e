/*
 * Source that always yields the one value given at construction, whatever key or request it is
 * asked with.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ConstantSource implements TransformerStage {
    public final Object value;

    public ConstantSource(Object obj) {
        this.value = obj;
    }

    @Override
    public Observable2 delay(long time, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Returns the same empty completable for every delay and unit; only the unit is
        // null-checked.
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public Observable3 createAsync(final Object obj, final ValueProvider3 onStarted, final Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // The callbacks run only when the returned observable is subscribed, and again on each
        // subscription, not when createAsync is called.
        return Observable3.fromCallable(() -> notifyAndGetValue(onStarted, onFinished, this));
    }

    public static final Object notifyAndGetValue(ValueProvider3 onStarted, Function3 onFinished, ConstantSource constantSource) {
        Intrinsics2.checkNotNullParameter(onStarted, "$onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "$onFinished");
        Intrinsics2.checkNotNullParameter(constantSource, "");
        // onStarted runs before onFinished, and onFinished gets the same value that is then
        // returned.
        onStarted.invoke();
        onFinished.invoke(constantSource.value);
        return constantSource.value;
    }

    @Override
    public Object getValue(Marker16 request) {
        return this.value;
    }

    @Override
    public Object getCached(Object key) {
        return this.value;
    }
}
