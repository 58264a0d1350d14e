/*
 * Links lens items to a lens core. It turns each item into an effect entry on the SDK's combined
 * descriptor builder, tracks the latest lens state so callers can ask which lens is selected, and
 * exposes its state stages and lifecycle stream through the StreamSources getters. The constructor
 * hooks a disposal action and a listener into the core, then sets up the lazy holders. Each stage
 * is built the first time its getter is called.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.ApiLevel;
import com.dalmenix.sdk.domain.CombinedComplexEffectDescriptor;
import com.dalmenix.sdk.domain.ComplexEffectDescriptor;
import com.dalmenix.sdk.domain.ComplexEffectFormat;
import com.dalmenix.sdk.domain.UserDataAccess;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class FilterController implements StreamSources {
    public final CacheStore lensCore;
    public final CoreResources resourceManager;
    /**
     * Optional seed shared by every effect; when it is null, no seed is set on any descriptor.
     */
    public final Integer seed;
    public final ResultListener analyticsHandler;
    public final Clock schedulers;
    public final TimeoutConverter currentTimeClock;
    public final TimeoutConverter wallClock;
    /**
     * Receives NonEmptyStringCheck.DEFAULT when the core disposes the action registered in the
     * constructor.
     */
    public final EventRelay eventSubject = new EventRelay();
    /**
     * Holds the latest LensState; isLensSelected reads its current value, which may be null before
     * any state arrives.
     */
    public final Flowables lensStateSubject = Flowables.create();
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Each of these seven holders backs exactly one TransformerStage getter, and a getter's name
     * does not always match its holder's name.
     */
    public final ValueHolder7 cachedStateLazy;
    public final ValueHolder7 lensStateLazy;
    public final ValueHolder7 filterStateLazy;
    public final ValueHolder7 previewStateLazy;
    public final ValueHolder7 captureStateLazy;
    public final ValueHolder7 loadStateLazy;
    public final ValueHolder7 errorStateLazy;
    /**
     * Built with LazyFactory.lazy rather than lazyWithMode; it backs stream().
     */
    public final ApiClientWrapper filterLifecycleLazy;

    public Set activeLenses = EmptySet.INSTANCE;

    /**
     * Static target of the disposal action that the constructor registers on the core; it pushes
     * the default event into eventSubject.
     */
    public static final void emitDefaultState(FilterController optionsResolver) {
        Intrinsics2.checkParameterNotNull(optionsResolver, "");
        optionsResolver.eventSubject.emit(NonEmptyStringCheck.DEFAULT);
    }

    /**
     * Fills one effect descriptor from a lens item. It sets launch metadata, the API level and
     * user data access mapped onto the SDK enums, and the watermark flag. It then sets the
     * optional seed, render order, chain group and persistent storage size, each only when
     * non-null, and finally the dev-lens flag.
     */
    public static final void configureBuilder(ItemWithKey item, FilterController optionsResolver, ComplexEffectDescriptor.Builder builder) {
        Intrinsics2.checkParameterNotNull(item, "$filterRequest");
        Intrinsics2.checkParameterNotNull(optionsResolver, "");
        Intrinsics2.checkParameterNotNull(builder, "builder");
        ComplexEffectDescriptor.Builder builder1 = builder.setLaunchMetadata(item.launchMetadata);
        LensApiLevel apiLevel = item.apiLevel;
        ApiLevel sdkApiLevel;
        // Maps the lens API level one to one onto the SDK enum; an unmapped value throws
        // IllegalEventException, and a null level throws NullPointerException from the switch
        // itself.
        switch (apiLevel) {
            case PUBLIC:
                sdkApiLevel = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                sdkApiLevel = ApiLevel.PRIVATE;
                break;
            case DEV:
                sdkApiLevel = ApiLevel.DEV;
                break;
            default:
                throw new IllegalEventException();
        }
        ComplexEffectDescriptor.Builder builder2 = builder1.setLensApiLevel(sdkApiLevel);
        LensDataAccess userDataAccess = item.userDataAccess;
        UserDataAccess sdkUserDataAccess;
        // Same one-to-one mapping for data access, with the same failure on unmapped or null
        // values.
        switch (userDataAccess) {
            case UNRESTRICTED:
                sdkUserDataAccess = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                sdkUserDataAccess = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new IllegalEventException();
        }
        ComplexEffectDescriptor.Builder builder3 = builder2.setPublicApiUserDataAccess(sdkUserDataAccess).setHasWatermark(item.hasWatermark);
        Integer num = optionsResolver.seed;
        // The seed comes from the controller, while render order, chain group and storage size
        // come from the item.
        if (num != null) {
            Intrinsics2.checkNotNull(builder3, "this");
            builder3.setSeed(num.intValue());
        }
        // Example: renderOrder 3 with chainGroup null sets render order 3 and leaves chain group
        // unset.
        Number num2 = item.ordering.renderOrder;
        if (num2 != null) {
            Intrinsics2.checkNotNull(builder3, "this");
            builder3.setRenderOrder(num2.intValue());
        }
        Number num3 = item.ordering.chainGroup;
        if (num3 != null) {
            Intrinsics2.checkNotNull(builder3, "this");
            builder3.setChainGroup(num3.intValue());
        }
        Number num4 = item.persistentStorageSize;
        if (num4 != null) {
            Intrinsics2.checkNotNull(builder3, "this");
            builder3.setPersistentStorageSize(num4.intValue());
        }
        // The dev-lens flag is set on the builder passed in, not on the chained builder3.
        builder.setIsDevLens(item.devLens);
    }

    /**
     * Adds one effect, keyed by the item's id value, to the combined builder. It reads the effect
     * from source as an archive when isArchive is true and as a directory otherwise. The
     * configurator lambda captures the item and this controller and runs configureBuilder whenever
     * the builder calls it.
     */
    public final void addEffect(CombinedComplexEffectDescriptor.Builder builder, final ItemWithKey itemWithKey, boolean isArchive, String source) {
        ComplexEffectFormat complexEffectFormat;
        if (isArchive) {
            complexEffectFormat = ComplexEffectFormat.ARCHIVE;
        } else {
            complexEffectFormat = ComplexEffectFormat.DIRECTORY;
        }
        CombinedComplexEffectDescriptor.EffectConfigurator configurator = effectBuilder -> FilterController.configureBuilder(itemWithKey, this, effectBuilder);
        builder.withEffect(itemWithKey.id.value, source, complexEffectFormat, configurator);
    }

    /**
     * Returns true only when the current state is a LoadedState whose id equals the given id; a
     * null state or any other state type gives false.
     */
    public final boolean isLensSelected(NonBlankString nonBlankString) {
        LensState current = (LensState)this.lensStateSubject.getCurrent();
        if (current != null && current instanceof LoadedState) {
            LoadedState loadedState = (LoadedState)current;
            return Intrinsics2.areEqual(loadedState.id, nonBlankString);
        } else {
            return false;
        }
    }

    // From StreamSources interface
    @Override
    public final TransformerStage inbound() {
        // inbound is backed by the lens-state holder; the cast fails at first access if its
        // provider returns something that is not a TransformerStage.
        return (TransformerStage)this.lensStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final TransformerStage notifications() {
        // notifications is backed by the capture-state holder.
        return (TransformerStage)this.captureStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final TransformerStage secondary() {
        // secondary is backed by the error-state holder.
        return (TransformerStage)this.errorStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final TransformerStage tertiary() {
        // tertiary is backed by the filter-state holder.
        return (TransformerStage)this.filterStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final Observable2 stream() {
        // checkNotNull throws if the lifecycle source yields null; its message names the property
        // getter.
        Object value = this.filterLifecycleLazy.getValue();
        Intrinsics2.checkNotNull(value, "<get-filterLifecycle>(...)");
        return (Observable2)value;
    }

    public FilterController(CacheStore lensCore, LensSource2 coreResourceManager, Integer seed, ResultListener analyticsEventHandler, Clock qualifiedSchedulers, TimeoutConverter currentTimeClock, TimeoutConverter wallClock) {
        // Every argument except seed is null-checked; a null seed only means no seed is set on
        // descriptors.
        Intrinsics2.checkParameterNotNull(lensCore, "lensCore");
        Intrinsics2.checkParameterNotNull(coreResourceManager, "coreResourceManager");
        Intrinsics2.checkParameterNotNull(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics2.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkParameterNotNull(currentTimeClock, "currentTimeClock");
        Intrinsics2.checkParameterNotNull(wallClock, "wallClock");
        this.lensCore = lensCore;
        this.resourceManager = coreResourceManager;
        this.seed = seed;
        this.analyticsHandler = analyticsEventHandler;
        this.schedulers = qualifiedSchedulers;
        this.currentTimeClock = currentTimeClock;
        this.wallClock = wallClock;
        // Attached to the core's disposables, so when the core disposes them the action runs
        // emitDefaultState on this controller.
        lensCore.addDisposable(Disposable2.fromAction(() -> FilterController.emitDefaultState(FilterController.this)));
        // The listener is given this controller before the lazy fields below are assigned.
        lensCore.setListener(new LensListenerSetter(FilterController.this));
        // All seven stored TransformerStage holders are created with this one mode.
        LazyMode mode = LazyMode.PUBLICATION;
        this.cachedStateLazy = LazyFactory.lazyWithMode(mode, new LensApplier(FilterController.this));
        this.lensStateLazy = LazyFactory.lazyWithMode(mode, new LensStateProvider(this));
        LazyFactory.lazyWithMode(mode, new SessionStreamProvider(this));
        LazyFactory.lazyWithMode(mode, new EffectStreamProvider(this));
        LazyFactory.lazyWithMode(mode, new ResourceStreamProvider(this));
        LazyFactory.lazyWithMode(mode, new AnalyticsStreamProvider(this));
        this.filterStateLazy = LazyFactory.lazyWithMode(mode, new FilterStateProvider(this));
        this.previewStateLazy = LazyFactory.lazyWithMode(mode, new CoreSessionProvider(this));
        this.captureStateLazy = LazyFactory.lazyWithMode(mode, new CaptureStateProvider(this));
        this.loadStateLazy = LazyFactory.lazyWithMode(mode, new LoadStateProvider(this));
        this.errorStateLazy = LazyFactory.lazyWithMode(mode, new ErrorStateProvider(this));
        LazyFactory.lazyWithMode(mode, new TimingStreamProvider(this));
        LazyFactory.lazyWithMode(mode, new CleanupStreamProvider(this));
        this.filterLifecycleLazy = LazyFactory.lazy(new LazyTimeoutSource(FilterController.this));
    }

    // From StreamSources interface
    @Override
    public final TransformerStage primary() {
        // primary is backed by the load-state holder.
        return (TransformerStage)this.loadStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final TransformerStage quaternary() {
        // quaternary is backed by the cached-state holder, whose provider is LensApplier.
        return (TransformerStage)this.cachedStateLazy.getValue();
    }

    // From StreamSources interface
    @Override
    public final TransformerStage quinary() {
        // quinary is backed by the preview holder, whose CoreSessionProvider wraps lensCore in an
        // Executor2.
        return (TransformerStage)this.previewStateLazy.getValue();
    }
}
