/*
 * Rx helpers for views. observeViews keeps only the View items from a parent stream, optionally
 * moves delivery onto a scheduler, and switch-maps each view to a lookup stream for the base
 * layout id. mainThreadTransformer builds a transformer that replays and ref-counts the upstream
 * before applying the same scheduler step. applyMapper invokes a mapper and casts its result to a
 * StreamSource.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public abstract class ViewRxUtils {


    public static ViewPair createViewPair(int i, ExtensionRegistryProvider mapper) {
        // Two new view ids are generated on each call, so every ViewPair gets its own distinct
        // ids.
        int generateViewId = View.generateViewId();
        int generateViewId1 = View.generateViewId();
        return new ViewPair(generateViewId, generateViewId1, null, i, mapper);
    }

    public static final FeatureHost observeViews(
            int baseLayoutId,
            FeatureHost parentView,
            DisposableHolder scheduler) {

        NullChecks2.checkNotNullParam(parentView, "parentView");

        FeatureHost views = applyMainScheduler(scheduler, parentView
                .ofType(View.class));
        ExtensionRegistryProvider mapper = new ViewLookup(baseLayoutId);

        FeatureHost t0 = views
                .switchMapSource(given -> applyMapper(mapper, given));

        return t0;
    }

    public static final StreamSource mainThreadLift(DisposableHolder mainScheduler, FeatureHost it) {
        NullChecks2.checkNotNullParam(mainScheduler, "$mainScheduler");
        // replay().refCount() lets later subscribers share one upstream subscription and see the
        // items already emitted.
        return applyMainScheduler(mainScheduler, it
                .replay()
                .refCount());
    }

    public static final StreamTransformer mainThreadTransformer(MainScheduler mainScheduler) {
        DisposableHolder scheduler = mainScheduler;
        NullChecks2.checkNotNullParam(mainScheduler, "mainScheduler");
        return given -> mainThreadLift(scheduler, given);
    }

    public static FeatureHost applyMainScheduler(DisposableHolder scheduler, FeatureHost upstream) {

        // A null scheduler returns the stream unchanged, so passing null skips the rescheduling
        // step.
        if (scheduler != null) {
            ObserveLifter lifter = ObserveLifter.INSTANCE;
            NullChecks2.checkNotNullParam(upstream, "<this>");

            upstream = upstream.observeOn(new SchedulerLift(scheduler, lifter));
        }

        return upstream;
    }

    public static final StreamSource applyMapper(ExtensionRegistryProvider mapper, Object input) {
        NullChecks2.checkNotNullParam(mapper, "$tmp0");
        return (StreamSource) mapper.invoke(input);
    }
}
