/*
 * Base for a camera session. Subclasses supply the disposables composite, the state reference and
 * the event sink, and getOutput and getInput read atomic references with no-op fallbacks.
 * initialize subscribes the provider, scheduler and event streams into the composite, and close
 * disposes them and sets the references to null. Several methods cast this to CameraKitComponent
 * to reach its reference fields.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSession2 implements CameraApi.CameraSession, SessionFeature, SessionCapability, SessionResource {
    public final LazyValue configLazy;

    public static final AtomicBoolean initialized;
    public final CloseGuard logger;
    public static final CopyOnWriteArraySet listeners;

    public abstract CompositeDisposable getDisposables();

    public abstract AtomicReference getStateRef();

    public abstract EventSink getEventSource();

    static {
        // Class-level state shared by all sessions; CameraKitRuntime.init runs once, when the
        // class is first initialized.
        initialized = new AtomicBoolean(false);
        listeners = new CopyOnWriteArraySet();
        CameraKitRuntime.init();
    }

    public BaseSession2() {
        logger = new CloseGuard("Session");
        // Built on the first getConfig call under synchronization, so the processor is created
        // once per session.
        configLazy = LazyFactory.createSynchronizedLazy(new ProcessorProvider(this));
    }

    @Override
    public final LensApi.LensComponent getOutput() {
        LensApi.LensComponent lensComponent = (LensApi.LensComponent) getStateRef().get();
        // An empty state reference maps to the shared LensComponentImpl instance, so callers get a
        // default instead of null.
        if (lensComponent == null) {
            return LensApi.LensComponent.LensComponentImpl.INSTANCE;
        }
        return lensComponent;
    }

    public final CameraApi.CameraSession.Processor getConfig() {
        return (CameraApi.CameraSession.Processor) configLazy.getValue();
    }

    @Override
    public final AdjustmentApi.Session getInput() {
        // sessionHolderRef yields an AtomicReference whose current value is the adjustment
        // session; a null value falls back to NoOpSession.
        AdjustmentApi.Session session = (AdjustmentApi.Session) ((AtomicReference) ((CameraKitComponent) this).sessionHolderRef.get()).get();
        if (session == null) {
            session = AdjustmentApi.Session.NoOpSession.INSTANCE;
        }
        return session;
    }

    public static final Single applyFunction(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (Single) function3.invoke(obj);
    }

    @Override
    public final void close() {
        // Disposal comes first, then the shared references are set to null; afterwards getOutput
        // and getInput return their no-op defaults.
        getDisposables().dispose();
        CameraKitComponent component = (CameraKitComponent) this;
        ((ComponentFactory3) component.componentFactoryRef.get()).context.dispose();
        getStateRef().set(null);
        ((AtomicReference) component.sessionHolderRef.get()).set(null);
        component.pendingRef.set(null);
        logger.acquisitionSite = null;
    }

    public final BaseSession2 initialize() {
        CompositeDisposable disposables = getDisposables();
        CameraKitComponent component = (CameraKitComponent) this;
        int defaultFlags = ImmutableSet.DEFAULT_FLAGS;
        // The builder is sized for three providers, but addAll may add more from the second
        // provider's iterable.
        Checks.checkNonNegative(3, "expectedSize");
        disposables.add(StreamMerger.merge(new SetBuilder(3).add((ValueProvider2) component.firstProvider.get()).addAll((Iterable) component.secondProvider.get()).add((ValueProvider2) component.thirdProvider.get()).build()).subscribe());
        getDisposables().add(((SessionTracker) component.sessionTrackerRef.get()).trackSession().start());
        ViewStubHolder viewStubHolder = (ViewStubHolder) component.pendingRef.get();
        // The pending ViewStubHolder and its scheduler are both optional; the processor is
        // scheduled only when both are non-null.
        if (viewStubHolder != null) {
            CameraApi.Scheduler scheduler = viewStubHolder.scheduler;
            if (scheduler != null) {
                getDisposables().add(DisposableUtils.toDisposable(scheduler.schedule(getConfig())));
            }
        }
        CompositeDisposable frameDisposables = getDisposables();
        Observable2 observable = (Observable2) component.observableRef.get();
        Function3 mapper = new ComponentEventMapper(component);
        // Each emitted item is mapped through ComponentEventMapper into a Single, and the
        // subscription is kept so close can dispose it.
        frameDisposables.add(observable.mapSingle(item -> applyFunction(mapper, item)).subscribe());
        getDisposables().add(DisposableUtils.toDisposable((EventAggregator) component.cameraHolder.get()));
        return this;
    }

    @Override // java.lang.Object
    public final void finalize() {
        logger.reportLeak();
    }
}
