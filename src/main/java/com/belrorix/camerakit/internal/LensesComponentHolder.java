/*
 * Builds a ComponentBuilder3 for a lens component. get() first fills each slot with a placeholder
 * default: the empty completable, the default clock, observables of false and StoreFactory. It
 * then overwrites all of them except dispatcher from the ComponentBuilder2 dependencies, the
 * filtered visibility stream and the scope. Every call returns a new builder.
 */
package com.belrorix.camerakit.internal;

public final class LensesComponentHolder extends LambdaBase implements ValueProvider3 {
    public final ParentComponent parentComponent;
    public final AbstractPlaceholder dependencies;
    public final Observable2 visibilityStream;
    public final ConfigurableSource scope;

    /**
     * Adapts a UnaryFunction into the Boolean predicate used by filter. The cast throws
     * ClassCastException if the function returns a non-Boolean.
     */
    public static final Boolean invokePredicate(UnaryFunction predicate, Object item) {
        NullChecks.checkParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(item);
    }

    @Override
    public final ComponentBuilder3 get() {
        ParentComponent parentComponent2 = this.parentComponent;
        NullChecks.checkParameter((Object) parentComponent2, "parentComponent");
        ComponentBuilder3 builder = new ComponentBuilder3();
        builder.parent = parentComponent2;
        // The same parent object fills both the parent and config slots.
        builder.config = parentComponent2;
        EmptyCompletable emptyCompletable = EmptyCompletable.INSTANCE;
        builder.dispatcher = emptyCompletable;
        DefaultClock defaultClock = DefaultClock.INSTANCE;
        builder.clock = defaultClock;
        builder.ioScheduler = emptyCompletable;
        builder.mainScheduler = Observable2.just(Boolean.FALSE);
        builder.computeScheduler = Observable2.just(Boolean.FALSE);
        builder.store = StoreFactory.INSTANCE;
        // dependencies must really be a ComponentBuilder2, or this cast throws before any slot is
        // replaced.
        ComponentBuilder2 componentDependencies = (ComponentBuilder2) this.dependencies;
        Completable2 completable2 = componentDependencies.mediaRepository;
        // getClass() dereferences the value, so a null mediaRepository fails here with
        // NullPointerException instead of surfacing later from the builder. The later getClass()
        // calls guard their fields the same way.
        completable2.getClass();
        builder.clock = completable2;
        Observable2 observable2 = this.visibilityStream;
        UnaryFunction visibilityCheck = ItemVisibilityCheck.INSTANCE;
        // ioScheduler only passes items for which ItemVisibilityCheck returns true.
        builder.ioScheduler = observable2.filter(item -> invokePredicate(visibilityCheck, item));

        Observable2 completable22 = componentDependencies.showEditForVideos;
        completable22.getClass();
        builder.mainScheduler = completable22;

        Boolean bool = componentDependencies.retainSelectedMedia;
        bool.getClass();
        builder.enabled = bool;

        Observable2 completable23 = componentDependencies.showGalleryPicker;
        completable23.getClass();
        builder.computeScheduler = completable23;
        ConfigurableSource configurableSource = this.scope;
        configurableSource.getClass();
        builder.store = configurableSource;
        return builder;
    }

    /**
     * The arguments are in a different order from the fields: the scope comes third and the
     * visibility stream last.
     */
    public LensesComponentHolder(ProxyComponentBase proxyComponentBase, AbstractPlaceholder dependencies, ConfigurableSource configurableSource, Observable2 observable2) {
        super(0);
        this.parentComponent = proxyComponentBase;
        this.dependencies = dependencies;
        this.visibilityStream = observable2;
        this.scope = configurableSource;
    }
}
