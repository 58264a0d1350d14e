/*
 * Builds the view-state stream for a lens request presenter. Each view item is mapped by
 * ViewWrapperMapper and TransitionSpec.DEFAULT is merged in. The result is combined with the
 * presenter's latest value, and each pair is mapped by ViewStateMapper.
 */
package com.belrorix.camerakit.internal;

public abstract class ViewBindings {
    public static final MappedViewState mapFirstCallback(Function3 p0, Object p1) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (MappedViewState) p0.invoke(p1);
    }

    public static final ViewStateListener mapSecondCallback(Function3 p0, Object p1) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (ViewStateListener) p0.invoke(p1);
    }

    public static final ObserverSubscription bindView(LensRequestPresenter lensRequestPresenter, Observable2 view) {
        Intrinsics2.checkNotNullParameter(view, "view");
        Function3 mapper = ViewWrapperMapper.INSTANCE;

        // The merged default lets a pair form even before the view emits anything. The helper
        // casts would throw ClassCastException if a mapper returned another type.
        Observable2 combined = ObservableExtensions.combineLatestPair(lensRequestPresenter, view.map(given0 -> ViewBindings.mapFirstCallback(mapper, given0)).mergeWith(Observable2.just(TransitionSpec.DEFAULT)));
        Function3 viewBindingMapper = ViewStateMapper.INSTANCE;
        return combined.map(given0 -> ViewBindings.mapSecondCallback(viewBindingMapper, given0));
    }
}
