/*
 * Two Observable helpers. subscribeWhen asks a provider, once per subscriber, whether the upstream
 * should be subscribed through a given scheduler. pipeline pairs each emission of a source with
 * the latest value of another stream. It keeps only the pairs that PairSecondPredicate accepts and
 * emits what SecondValueMapper returns for each.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerExtensionsKt {

    /**
     * The composed source asks the provider again for every new subscriber, so different
     * subscriptions can take different paths.
     */
    public static final Observable3 subscribeWhen(ValueProvider3 valueProvider3, DisposableHolder scheduler, Observable3 observable3) {
        Intrinsics2.checkNotNullParameter(observable3, "<this>");
        Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
        return observable3.compose(upstream -> subscribeWhen$lambda$0(valueProvider3, scheduler, upstream));
    }

    public static final EventListener3 subscribeWhen$lambda$0(ValueProvider3 shouldSubscribe, DisposableHolder scheduler, Observable3 this_subscribeWhen) {
        Intrinsics2.checkNotNullParameter(shouldSubscribe, "$shouldSubscribe");
        Intrinsics2.checkNotNullParameter(scheduler, "$scheduler");
        return observer -> subscribeWhen$lambda$0$lambda$8(shouldSubscribe, this_subscribeWhen, scheduler, observer);
    }

    public static final void subscribeWhen$lambda$0$lambda$8(ValueProvider3 shouldSubscribe, Observable3 this_subscribeWhen, DisposableHolder scheduler, Observer3 observer) {
        Intrinsics2.checkNotNullParameter(shouldSubscribe, "$shouldSubscribe");
        Intrinsics2.checkNotNullParameter(scheduler, "$scheduler");
        // A true result subscribes the upstream via subscribeOn(scheduler); false subscribes the
        // observer directly without subscribeOn.
        if (((Boolean) shouldSubscribe.invoke()).booleanValue()) {
            this_subscribeWhen.subscribeOn(scheduler).subscribe(observer);
            return;
        }
        this_subscribeWhen.subscribe(observer);
    }

    public static final ObserverSubscription pipeline(ObserverSubscription observerSubscription, Observable2 observable2) {
        // PairCombiner joins each source emission with the latest value from observable2 into a
        // single pair.
        Observable2 it = observerSubscription.withLatestFrom(observable2, PairCombiner.INSTANCE);
        Function3 predicate = new PairSecondPredicate();
        Observable2 filtered = it.filter(value -> pipeline$lambda$0(predicate, value));
        Function3 mapper = SecondValueMapper.INSTANCE;
        return filtered.map(value -> pipeline$lambda$1(mapper, value));
    }

    /**
     * The predicate's result is cast to Boolean and unboxed, so a non-Boolean or null result fails
     * here instead of filtering.
     */
    public static final boolean pipeline$lambda$0(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.invoke(p0);
    }

    public static final Object pipeline$lambda$1(Function3 tmp0, Object p0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return tmp0.invoke(p0);
    }
}
