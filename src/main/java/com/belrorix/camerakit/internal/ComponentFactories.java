/*
 * Builds the parts of a camera session from their inputs: metric reporters backed by one event
 * aggregator, executors, the network call chain, and reactive streams for views, app lifecycle,
 * legal processing, diagnostics and session flags. Most factories take a disposeOnClose group and
 * attach their cleanup to it, so disposing that group tears those parts down. When an
 * Extension.Registry is given, objects are also passed to extend under a key made from their class
 * name, and a no-op Closeable is used if the class can't be linked or found. The parameters fix
 * the creation order: the background signal feeds createEventAggregator, the aggregator's
 * subscribers feed the two reporters, and executors and reporters feed createNetworkClient.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.profiling.Profiler;
import com.belrorix.camerakit.metrics.BinaryEventSource;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import app.media.picker.CameraKitUnauthorizedException;
import core.LayoutIds;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

/**
 * Every member is a static factory or helper method, and the class keeps no state of its own.
 * Anything shared between parts travels through parameters such as disposeOnClose and the
 * externalOptions reference.
 */
public abstract class ComponentFactories {
    /**
     * Without a registry, returns the aggregator's Metric subscriber as the reporter. With a
     * registry, returns a BinaryEventReporter that combines a new
     * OperationalMetricBinaryEventSource, the operational serializer and that same subscriber. The
     * source is then registered with the registry, and the registration's Closeable joins
     * disposeOnClose so it is released with the session. extensionRegistry may be null; the other
     * two arguments may not.
     */
    public static final EventSink createOperationalMetricReporter(final EventAggregator eventAggregator, 
                                                                  final DisposableGroup disposeOnClose,
                                                                  Extension.Registry extensionRegistry) {
        NullChecks.checkNotNullParameter(eventAggregator, "eventAggregator");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        // Metric.class is the key of the "operational" entry created in createEventAggregator, so
        // the aggregator passed here is expected to come from that method.
        EventAggregatorSubscriber subscriber = eventAggregator.getSubscriber(Metric.class);
        EventSink reporter = subscriber;
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                OperationalMetricBinaryEventSource extensionBinaryEventSource = new OperationalMetricBinaryEventSource();
                // The reporter is replaced before extend runs. If extend then fails with a
                // LinkageError, the wrapped reporter is still returned; if the source's
                // constructor fails, the plain subscriber stays in place.
                reporter =
                    new BinaryEventReporter(
                        (BinaryEventSource) (Object) extensionBinaryEventSource,
                        OperationalMetricSerializer.INSTANCE,
                        subscriber);
                // The extension key is the class name without the reflection notice, nested classes joined by dots.
                extensionCloseable = 
                    extensionRegistry.extend(
                        extensionBinaryEventSource,
                        StringSplitter.replace(
                            StringSplitter.replace(
                                ReflectionUtils.kotlinClassOf(
                                    OperationalMetricBinaryEventSource.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                            "$",
                            "."
                        ),
                        null
                    );
            } catch (LinkageError error) {
                // A linking or loading failure falls back to a no-op Closeable, so a missing
                // extension class costs the registration but never the reporter.
                extensionCloseable = NoOpCloseable4.INSTANCE;
            } catch (ClassNotFoundException error) {
                extensionCloseable = NoOpCloseable4.INSTANCE;
            }

            // A null result from extend is skipped instead of being wrapped and added to the
            // group.
            if (extensionCloseable != null) {
                // Wrapping the Closeable as a disposable ties its close to disposeOnClose rather
                // than to this method's scope.
                DisposableUtils.addTo(CloseableDisposables.fromCloseable(extensionCloseable), 
                        disposeOnClose);
            }
        }

        return reporter;
    }

    /**
     * These helpers are used inside lambdas handed to reactive operators. Each rejects a null
     * function, invokes it with the item and casts the result, so a function that returns the
     * wrong type fails with ClassCastException at the operator. This one backs the map in
     * observeSessionEvents.
     */
    public static final Boolean mapToBoolean(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the map in createDiagnosticsStream that turns the batcher into a Boolean.
     */
    public static final Boolean mapToBooleanValue(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the doOnNext in createDiagnosticsStream; the function's return value is discarded.
     */
    public static final void consumeItem(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }
    
    /**
     * Backs the first flatMap in createLegalProcessingStream, so the function must return a
     * StreamSource for each processor.
     */
    public static final StreamSource mapToResult(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the doOnNext in createLegalProcessingStream that hands each item to
     * SubscriptionUpdater; any return value is dropped.
     */
    public static final void consumeEvent(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }
    
    /**
     * Backs the final flatMap in createLegalProcessingStream, which is applied to the shared
     * stream.
     */
    public static final StreamSource mapToEvent(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the map in createViewStubObservable.
     */
    public static final ViewStub mapToViewStub(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (ViewStub)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the switchMap in createVendorIdSource, so its result becomes the inner stream for one
     * session configuration.
     */
    public static final EventListener3 mapToSessionState(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (EventListener3)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the map in inflateTextureViews that takes a ViewStub out of each composite view.
     */
    public static final ViewStub mapToInflatedView(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (ViewStub)$tmp0.invoke(p0);
    }
    
    /**
     * Backs the map in observeSessionFlagEvents.
     */
    public static final Boolean mapToBooleanFlag(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean)$tmp0.invoke(p0);
    }

    /**
     * Merges three error consumers: an ErrorReporter over both metric reporters, one that closes
     * the session on an unauthorized error, and the external onRetry handler, or ignoreError when
     * none is set. session is not checked here, but closeOnError rejects a null session once an
     * error arrives, so a real session is needed before errors flow.
     */
    public static final Consumer createErrorConsumer(AtomicReference externalOptions,
                                                     CameraKitComponent session,
                                                     EventSink operationalMetricEventReporter,
                                                     EventSink businessMetricEventReporter) {
        NullChecks.checkNotNullParameter(externalOptions, "externalOptions");
        NullChecks.checkNotNullParameter(operationalMetricEventReporter, 
                "operationalMetricEventReporter");
        NullChecks.checkNotNullParameter(businessMetricEventReporter, 
                "businessMetricEventReporter");
        Consumer[] consumers = new Consumer[3];
        consumers[0] = new ErrorReporter(
                operationalMetricEventReporter, 
                businessMetricEventReporter);
        consumers[1] = item -> closeOnError(session, (Throwable) item);
        // The options are read once, when the consumer is built. Putting a new value into
        // externalOptions later doesn't change which external handler is called.
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        Consumer externalConsumer;
        // Covers both a missing options object and options whose onRetry is null; the assignment
        // inside the condition keeps the handler when it is set.
        if (options == null || (externalConsumer = options.onRetry) == null) {
            externalConsumer = item -> ignoreError((Throwable) item);
        }
        consumers[2] = externalConsumer;
        return ConsumerMerger.merge(consumers);
    }

    /**
     * Adds a disposable to disposeOnClose that schedules the channel's shutdown. It returns the
     * same builder, so createNetworkClient can wrap the channel expression in this call.
     */
    public static final AbstractComponentBuilder disposeExecutorOnClose(
                final AbstractComponentBuilder $this$apply, 
                final DisposableGroup disposeOnClose, 
                Logger3 clock) {
        // The parameter is typed Logger3 but is used through its QualifiedSchedulers view; only
        // its delay scheduler is needed later.
        final QualifiedSchedulers qualifiedSchedulers = clock;
        // The lambda captures both values, so the builder stays reachable from the group until the
        // group is disposed.
        disposeOnClose.add(
            Disposable2.fromRunnable(() -> scheduleExecutorShutdown(qualifiedSchedulers, $this$apply)));
        return $this$apply;
    }

    /**
     * Builds a thread factory that shares a counter with a dispose action. When disposeOnClose is
     * disposed, the counter's value is reported as the "session_threads_count" metric. The
     * reporter comes from a lazy supplier whose get() runs only at dispose time, so the reporter
     * need not exist when this factory is created.
     */
    public static final EntryFactory createSessionThreadCounter(LazyValueSupplier operationalMetricEventReporter, 
                                                                DisposableGroup disposeOnClose) {
        NullChecks.checkNotNullParameter(operationalMetricEventReporter, 
                "operationalMetricEventReporter");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        // The same AtomicLong goes to EntryFactory and to the dispose action. It starts at zero,
        // and the reported number is whatever the factory has recorded by the time the group is
        // disposed.
        final AtomicLong createThreadsCount = new AtomicLong(0L);
        EntryFactory threadFactory = new EntryFactory(createThreadsCount);
        disposeOnClose.add(
            Disposable2.fromRunnable(() -> reportThreadsCount(operationalMetricEventReporter, 
                    createThreadsCount)));
        
        return threadFactory;
    }

    /**
     * Emits the single legal processor and maps it through SingleMapper to a stream. Each result
     * is recorded in a swappable subscription reference by SubscriptionUpdater, and that stream is
     * shared. Each item is then mapped through ConnectionMapper, which holds both the shared
     * stream and the reference.
     */
    public static final Observable2 createLegalProcessingStream(
                final ServiceSubscriptionController defaultLegalProcessor, 
                DisposableGroup disposeOnClose) {
        NullChecks.checkNotNullParameter(defaultLegalProcessor, 
                "defaultLegalProcessor");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        // The reference starts out holding AutoClosingSingleton.INSTANCE and is added to
        // disposeOnClose, so the reference itself is disposed with the group.
        SwappableRef subscription = new SwappableRef(AutoClosingSingleton.INSTANCE);
        disposeOnClose.add(subscription);
        Observable2 flow = 
            Observable2.just(defaultLegalProcessor);

        UnaryFunction flowMapper = SingleMapper.INSTANCE;
        Observable2 mappedFlow = flow.flatMap(item -> mapToResult(flowMapper, item));
        UnaryFunction subscriptionUpdater = new SubscriptionUpdater(subscription);
        // publish().refCount() lets every subscriber share one upstream subscription, so
        // SubscriptionUpdater runs once per item rather than once per subscriber. The upstream
        // connects on the first subscriber and disconnects after the last one leaves.
        SharedObservable flowPublished = 
            mappedFlow.doOnNext(item -> consumeEvent(subscriptionUpdater, item)).publish().refCount();
        // ConnectionMapper receives the shared stream itself, so the stream returned below is
        // built on top of it.
        UnaryFunction publishedMapper = new ConnectionMapper(flowPublished, subscription);

        return flowPublished.flatMap(item -> mapToEvent(publishedMapper, item));
    }

    /**
     * With a batcher, emits it once and maps it to a Boolean through AlwaysTrueMapper2. Each value
     * goes to a DiagnosticsRecordConsumer built over the record reporter, and the result is
     * shared. Without a batcher, returns EmptyCompletable.INSTANCE; the reporter is required in
     * both cases.
     */
    public static final Observable2 createDiagnosticsStream(
                EventBatcher diagnosticsBatcher, 
                ValueSupplier diagnosticsRecordEventReporter) {
        NullChecks.checkNotNullParameter(diagnosticsRecordEventReporter, 
                "diagnosticsRecordEventReporter");
        Observable2 diagnosticsFlow;
        // The batcher is optional here and also in createEventAggregator, where a diagnostics
        // entry is requested only when it is given.
        if (diagnosticsBatcher != null) {
            Observable2 batchObservable = 
                Observable2.just(diagnosticsBatcher);
            UnaryFunction alwaysTrueBatchFunction = AlwaysTrueMapper2.INSTANCE;
            Observable2 batchFlow = 
                batchObservable.map(item -> mapToBooleanValue(alwaysTrueBatchFunction, item));
            UnaryFunction diagnosticsRecordTransformer = 
                new DiagnosticsRecordConsumer(diagnosticsRecordEventReporter);
            // Because the stream is shared, the record consumer runs once per emission no matter
            // how many subscribers there are.
            diagnosticsFlow = batchFlow
                .doOnNext(item -> consumeItem(diagnosticsRecordTransformer, item))
                .publish()
                .refCount();
        } else {
            diagnosticsFlow = null;
        }
        
        // The null check turns the missing-batcher case into the fallback stream, so callers never
        // receive null.
        return diagnosticsFlow == null ? EmptyCompletable.INSTANCE : diagnosticsFlow;
    }

    /**
     * Inflates the TextureView layout into each composite view when the external options enable
     * async inflation; otherwise returns EmptyCompletable.INSTANCE. The options are read once,
     * when this method runs, not when the stream is subscribed.
     */
    public static final Observable2 inflateTextureViews(
                final AtomicReference externalOptions, 
                final UnaryFunction asyncLayoutInflaterFactory, 
                final Observable2 compositeView) {
        NullChecks.checkNotNullParameter(externalOptions, 
                "externalOptions");
        NullChecks.checkNotNullParameter(asyncLayoutInflaterFactory, 
                "asyncLayoutInflaterFactory");
        NullChecks.checkNotNullParameter(compositeView, "compositeView");
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        Observable2 flowInflatedViews;
        // A missing options object and asyncInflationEnabled set to false both choose the fallback
        // stream.
        if (options != null && options.asyncInflationEnabled) {
            UnaryFunction viewStubFunction = ViewStubMapper.INSTANCE;
            // ViewStubMapper picks the stub inside each composite view that the texture view is
            // inflated into.
            Observable2 viewStubFlow = 
                compositeView.map(item -> mapToInflatedView(viewStubFunction, item));
            int resourceId = LayoutIds.textureView;

            // The operation is set up for LayoutIds.textureView, with TextureView as the expected
            // view class and asyncLayoutInflaterFactory passed through. createCompositeView builds
            // the same operation, with the same flags, for its own layout and ViewGroup.
            ViewStubInflaterOperation viewStubInflater = new ViewStubInflaterOperation(
                resourceId, 
                TextureView.class, 
                true, 
                asyncLayoutInflaterFactory, 
                null, 
                true, 
                false, 
                false);

            // The inflated views are shared, so each stub is inflated once for all subscribers.
            flowInflatedViews = viewStubFlow.lift(viewStubInflater)
                .publish()
                .refCount();
        } else {
            flowInflatedViews = EmptyCompletable.INSTANCE;
        }
        
        return flowInflatedViews;
    }

    /**
     * Emits whether the app is in the background, derived from the lifecycle of the externally
     * supplied LifecycleOwner and always starting with false. Without options or an owner, it
     * returns a stream holding the single value false. The lifecycle is observed and delivered on
     * schedulers tagged "DefaultSession.Module#appInBackground".
     */
    public static final Observable2 createAppInBackgroundSignal(
                final AtomicReference externalOptions, 
                final ComponentFactory3 schedulersProvider, 
                AttributedFeature attributedFeature) {
        NullChecks.checkNotNullParameter(externalOptions, 
                "externalOptions");
        NullChecks.checkNotNullParameter(schedulersProvider, 
                "schedulersProvider");
        NullChecks.checkNotNullParameter(attributedFeature, 
                "attributedFeature");
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        LifecycleOwner owner;
        Observable2 inBackgroundFlow;
        // options.lifecycleOwner is read once, here; a later change to the reference has no effect
        // on this stream.
        if (options != null && (owner = options.lifecycleOwner) != null) {
            FeatureLogger loggingManager = new FeatureLogger(
                attributedFeature, 
                ArrayUtilsKt.singletonList2("DefaultSession.Module#appInBackground"), 
                EmptyTagSet.INSTANCE);
            // Wraps the provider's schedulers with a logger tagged for this feature.
            // createVendorIdSource and createCompositeView do the same with their own tags.
            QualifiedSchedulers qualifiedSchedulers = new Logger3(
                loggingManager, 
                schedulersProvider.schedulers);

            Lifecycle lifecycle = owner.getLifecycle();
            NullChecks.checkNotNullExpressionValue(lifecycle, "it.lifecycle");
            // Subscribing and observing on the same scheduler keeps lifecycle registration and
            // event delivery on that one scheduler.
            Observable2 appStateFlow = 
                LifecycleObservables.fromLifecycle(lifecycle)
                    .subscribeOn(qualifiedSchedulers.getScheduler())
                    .observeOn(qualifiedSchedulers.getScheduler());

            UnaryFunction flowMapper = LifecycleStateMapper.INSTANCE;
            // Each lifecycle event is mapped to a stream of Booleans. startWith(false) gives new
            // subscribers a value at once, and distinctUntilChanged drops repeats, so false,
            // false, true, true, false arrives as false, true, false.
            inBackgroundFlow = appStateFlow.flatMap(item -> mapToAppState(flowMapper, item))
            .startWith(Boolean.FALSE)
            .distinctUntilChanged()
            .publish()
            .refCount();
        } else {
            inBackgroundFlow = null;
        }

        // The fallback also emits false, so createEventAggregator, which merges this signal in,
        // gets a live stream in both cases.
        return inBackgroundFlow == null ? Observable2.justValue(Boolean.FALSE) : inBackgroundFlow;
    }

    /**
     * Builds the event aggregator with four fixed entries: Metric as "operational", BusinessMetric
     * as "business", ExtensionBusinessMetric as "extension-business" and
     * ExtensionOperationalMetric as "extension-operational". Each has its own serializer and a
     * chain of a RetentionPeriod followed by the given publisher. With a registry, it then exposes
     * the two extension entries through a binary event source and a factory, whose Closeables
     * close with disposeOnClose. component is not null-checked here.
     */
    public static final EventAggregator createEventAggregator(CameraKitComponent component,
                                                              Context context, 
                                                              MetricEventPublisher operationalMetricEventPublisher, 
                                                              MetricEventPublisher businessMetricEventPublisher, 
                                                              MetricEventPublisher extensionBusinessMetricEventPublisher, 
                                                              MetricEventPublisher extensionOperationalMetricEventPublisher, 
                                                              EventBatcher diagnosticsBatcher, 
                                                              Observable2 diagnosticsRecordDumpSignal, 
                                                              Observable2 appInBackground, 
                                                              DisposableGroup disposeOnClose, 
                                                              Extension.Registry extensionRegistry) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(operationalMetricEventPublisher, 
                "operationalMetricEventPublisher");
        NullChecks.checkNotNullParameter(businessMetricEventPublisher, 
                "businessMetricEventPublisher");
        NullChecks.checkNotNullParameter(extensionBusinessMetricEventPublisher, 
                "extensionBusinessMetricEventPublisher");
        NullChecks.checkNotNullParameter(extensionOperationalMetricEventPublisher, 
                "extensionOperationalMetricEventPublisher");
        NullChecks.checkNotNullParameter(diagnosticsRecordDumpSignal, 
                "diagnosticsRecordDumpSignal");
        NullChecks.checkNotNullParameter(appInBackground, "appInBackground");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        EntryBuilder initialAggregatorFlow = 
            EntryBuilderFactory.forComponent(component)
                .withDirectory(new MetricsDirectoryProvider(context));
                
        ArrayList operationalPublishers = new ArrayList<>();
        // Retention here is one hour. Business and extension-business use ten days,
        // extension-operational one day and diagnostics twelve hours.
        operationalPublishers.add(new RetentionPeriod(1L, TimeUnit.HOURS));
        operationalPublishers.add(operationalMetricEventPublisher);
        // addEntry returns the builder that the next step continues from, which is why its result
        // is reassigned each time. The last two arguments here are 50 and 2097152. The other
        // metric entries use 1, 10 and 5 for the first of these and share the second.
        initialAggregatorFlow = initialAggregatorFlow.addEntry(
            Metric.class, 
            "operational", 
            OperationalMetricSerializer.INSTANCE, 
            PublishingChain.of(operationalPublishers), 
            50, 
            2097152L);
        
        ArrayList businessPublishers = new ArrayList<>();
        businessPublishers.add(new RetentionPeriod(10L, TimeUnit.DAYS));
        businessPublishers.add(businessMetricEventPublisher);
        initialAggregatorFlow = initialAggregatorFlow.addEntry(
            BusinessMetric.class, 
            "business", 
            BusinessMetricSerializer.INSTANCE, 
            PublishingChain.of(businessPublishers), 
            1, 
            2097152L);

        ArrayList extensionBusinessPublishers = new ArrayList<>();
        extensionBusinessPublishers.add(new RetentionPeriod(10L, TimeUnit.DAYS));
        extensionBusinessPublishers.add(extensionBusinessMetricEventPublisher);
        initialAggregatorFlow = initialAggregatorFlow.addEntry(
            ExtensionBusinessMetric.class, 
            "extension-business", 
            TimestampedBytesSerializer.INSTANCE, 
            PublishingChain.of(extensionBusinessPublishers), 
            10, 
            2097152L);
            
        ArrayList extensionOperationalPublishers = new ArrayList<>();
        extensionOperationalPublishers.add(new RetentionPeriod(1L, TimeUnit.DAYS));
        extensionOperationalPublishers.add(extensionOperationalMetricEventPublisher);
        initialAggregatorFlow = initialAggregatorFlow.addEntry(
            ExtensionOperationalMetric.class, 
            "extension-operational", 
            ExtensionDataSerializer.INSTANCE, 
            PublishingChain.of(extensionOperationalPublishers), 
            5, 
            2097152L);
        
        // A diagnostics entry is requested only when a batcher is given. It is keyed by
        // TimestampedBase, uses the diagnostics codec, and has Long.MAX_VALUE as its last argument
        // instead of 2097152.
        if (diagnosticsBatcher != null) {
            ArrayList diagnosticsPublishers = new ArrayList<>();
            diagnosticsPublishers.add(new RetentionPeriod(12L, TimeUnit.HOURS));
            diagnosticsPublishers.add(diagnosticsBatcher);
            initialAggregatorFlow.addEntry(
                TimestampedBase.class, 
                "diagnostics", 
                DiagnosticsRecordCodec.INSTANCE, 
                PublishingChain.of(diagnosticsPublishers), 
                1, 
                Long.MAX_VALUE);
        }
        
        // The aggregator gets one dependency stream merged from the background signal and the dump
        // signal, so an emission from either reaches it, together with ClassAllowlistPredicate.
        EventAggregator aggregator = 
            initialAggregatorFlow.setDependencies(
                appInBackground.mergeWith(diagnosticsRecordDumpSignal), 
                ClassAllowlistPredicate.INSTANCE)
                    .build();
        // Registers a binary event source whose consumer wraps the aggregator's
        // ExtensionBusinessMetric subscriber, so that subscriber is what sits behind the source
        // extensions receive.
        if (extensionRegistry != null) {
            Closeable businessCloseable;
            try {
                EventAggregatorSubscriber businessMetricSubscriber = 
                    aggregator.getSubscriber(ExtensionBusinessMetric.class);
                businessCloseable = extensionRegistry.extend(
                    new ExtensionBusinessMetricBinaryEventSource(
                        new TimestampedBytesConsumer(businessMetricSubscriber)),
                    StringSplitter.replace(
                        StringSplitter.replace(
                            ReflectionUtils.kotlinClassOf(
                                ExtensionBusinessMetricBinaryEventSource.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                            "$",
                            "."
                    ),
                    null
                );
            } catch (LinkageError error) {
                // A linking or loading failure swaps in a no-op Closeable; the aggregator is
                // returned either way.
                businessCloseable = NoOpCloseable6.INSTANCE;
            } catch (ClassNotFoundException error) {
                businessCloseable = NoOpCloseable6.INSTANCE;
            }

            if (businessCloseable != null) {
                DisposableUtils.addTo(CloseableDisposables.fromCloseable(businessCloseable), disposeOnClose);
            }
        }

        // Registers a factory built on the aggregator's ExtensionOperationalMetric subscriber
        // under the key of the nested Factory type. For example, a name such as "p.Outer$Factory
        // (Kotlin reflection is not available)" becomes "p.Outer.Factory" once the suffix is
        // removed and the dollar sign replaced.
        if (extensionRegistry != null) {
            Closeable operationalCloseable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                operationalCloseable = 
                    extensionRegistry.extend(
                        (ExtensionOperationalMetricBinaryEventSource.Factory) new ExtensionOperationalMetricFactoryImpl(
                            aggregator.getSubscriber(ExtensionOperationalMetric.class)),
                        StringSplitter.replace(
                            StringSplitter.replace(
                                ReflectionUtils.kotlinClassOf(
                                    ExtensionOperationalMetricBinaryEventSource.Factory.class).toString(),
                                    " (Kotlin reflection is not available)",
                                    ""
                            ),
                            "$",
                            "."
                        ),
                        null
                    );
            } catch (LinkageError error) {
                // Same fallback as the business registration, using NoOpCloseable.EMPTY.
                operationalCloseable = NoOpCloseable.EMPTY;
            } catch (ClassNotFoundException error) {
                operationalCloseable = NoOpCloseable.EMPTY;
            }

            if (operationalCloseable != null) {
                // Like the business registration, this Closeable is kept until disposeOnClose is
                // disposed.
                DisposableUtils.addTo(CloseableDisposables.fromCloseable(operationalCloseable), disposeOnClose);
            }
        }

        return aggregator;
    }
        

    /**
     * Creates the session executors with TimeUnit.SECONDS and the given thread factory supplier,
     * and routes rejected tasks on the network executor to onRejectedExecution. With a registry,
     * it also exposes the executors as SessionExecutors. Here the registration's Closeable is
     * closed at once rather than added to a group, and an IOException from that close propagates
     * to the caller.
     */
    public static final DisposableSchedulersProvider createDisposableExecutors(
                Extension.Registry extensionRegistry, 
                ThreadFactorySupplier threadFactorySupplier) throws IOException {
        NullChecks.checkNotNullParameter(threadFactorySupplier, "threadFactorySupplier");
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(
            TimeUnit.SECONDS, 
            threadFactorySupplier);
        // A RejectedExecutionHandler receives the task and the pool, which matches
        // onRejectedExecution's parameters. Installing it replaces the executor's default handling
        // of rejected tasks.
        executors.getNetworkExecutor().setRejectedExecutionHandler(ComponentFactories::onRejectedExecution);

        if (extensionRegistry != null) {
            Closeable executorsCloseable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // SessionExecutorsWrapper wraps the same executors object that this method
                // returns.
                executorsCloseable = extensionRegistry.extend(
                    (SessionExecutors) new SessionExecutorsWrapper(executors), 
                        StringSplitter.replace(
                        StringSplitter.replace(
                            ReflectionUtils.kotlinClassOf(
                                SessionExecutors.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                            "$",
                            "."
                        ),
                        null);
            } catch (LinkageError error) {
                executorsCloseable = NoOpCloseable5.INSTANCE;
            } catch (ClassNotFoundException error) {
                executorsCloseable = NoOpCloseable5.INSTANCE;
            }

            // A null result is skipped; otherwise the Closeable, real or no-op, is closed
            // immediately.
            if (executorsCloseable != null) {
                executorsCloseable.close();
            }
        }

        return executors;
    }

    /**
     * Maps each session configuration to a Boolean through ValueExtractor2. Nothing is shared, so
     * each subscriber runs its own mapping.
     */
    public static final RxEngine observeSessionEvents(Observable3 sessionConfiguration) {
        NullChecks.checkNotNullParameter(sessionConfiguration, "sessionConfiguration");
        UnaryFunction sessionMap = ValueExtractor2.INSTANCE;
        return sessionConfiguration.map(item -> mapToBoolean(sessionMap, item));
    }

    /**
     * Returns a ProfilerImpl only when a registry is present and its profiler configuration
     * reports enabled, and null otherwise. The configuration is registered first and that
     * registration closed; only then is isEnabled read. The chosen profiler, the real one or
     * NoOpProfiler, is then registered under the Profiler key, and its Closeable is kept until
     * disposeOnClose is disposed.
     */
    public static final ProfilerImpl createProfiler(
                final ComponentFactory3 schedulersProvider, 
                AttributedFeature attributedFeature, 
                DisposableGroup disposeOnClose, 
                Extension.Registry extensionRegistry) throws IOException {
        NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        ProfilerImpl profilerType = null;
        if (extensionRegistry != null) {
            Closeable profilerCloseable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The same configuration object is registered with the registry and later passed
                // to ProfilerImpl, so both work on one instance.
                ProfilerConfigurationImpl profileConfigurationExtension = new ProfilerConfigurationImpl();
                Closeable configurationCloseable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    configurationCloseable = extensionRegistry.extend(
                        (Profiler.Configuration) profileConfigurationExtension,
                        StringSplitter.replace(
                            StringSplitter.replace(
                                    ReflectionUtils.kotlinClassOf(
                                            Profiler.Configuration.class).toString(),
                                                " (Kotlin reflection is not available)",
                                                ""
                                            ),
                                "$", "."
                        ),
                                null);
                } catch (LinkageError error) {
                    // The inner catch handles a failed configuration registration on its own;
                    // isEnabled is then read from the configuration as constructed.
                    configurationCloseable = NoOpCloseable8.INSTANCE;
                } catch (ClassNotFoundException error) {
                    configurationCloseable = NoOpCloseable8.INSTANCE;
                }

                configurationCloseable.close();
                Profiler extensionProfiler;
                // When profiling is disabled, NoOpProfiler is registered so the Profiler key still
                // gets an object, while the method returns null.
                if (!profileConfigurationExtension.isEnabled()) {
                    extensionProfiler = (Profiler) NoOpProfiler.INSTANCE;
                    profilerType = null;
                }
                else {
                    // The profiler gets disposeOnClose and schedulers created for the
                    // "DefaultProfiler" config of the attributed feature.
                    profilerType = 
                        new ProfilerImpl(
                            (Profiler.Configuration) profileConfigurationExtension, 
                                disposeOnClose, 
                                schedulersProvider.create(
                                    attributedFeature.configFor("DefaultProfiler")));
                    extensionProfiler = (Profiler) profilerType;
                }
                
                profilerCloseable = extensionRegistry.extend(
                    extensionProfiler,
                    StringSplitter.replace(
                        StringSplitter.replace(
                            ReflectionUtils.kotlinClassOf(
                                Profiler.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                        "$", "."
                    ),
                            null);
            } catch (LinkageError error) {
                // If linking fails after profilerType was set, as in the final extend call, the
                // method still returns that ProfilerImpl even though its registration fell back to
                // a no-op.
                profilerCloseable = NoOpCloseable7.INSTANCE;
            } catch (ClassNotFoundException error) {
                profilerCloseable = NoOpCloseable7.INSTANCE;
            }

            if (profilerCloseable != null) {
                DisposableUtils.addTo(CloseableDisposables.fromCloseable(profilerCloseable), disposeOnClose);
            }
        }

        return profilerType;
    }

    /**
     * Maps each composite view to its ViewStub through ViewStubSelector and shares the result, so
     * the selector runs once per view for all subscribers.
     */
    public static final SharedObservable createViewStubObservable(Observable2 compositeView) {
        NullChecks.checkNotNullParameter(compositeView, "compositeView");
        UnaryFunction viewStubMapper = ViewStubSelector.INSTANCE;
        return compositeView.map(item -> mapToViewStub(viewStubMapper, item)).publish().refCount();
    }

    /**
     * Mirrors createOperationalMetricReporter for business metrics: BusinessMetric subscriber,
     * BusinessMetricBinaryEventSource and BusinessMetricSerializer, with the same fallback and the
     * same disposal.
     */
    public static final EventSink createBusinessMetricReporter(final EventAggregator eventAggregator, 
                                                               final DisposableGroup disposeOnClose, 
                                                               Extension.Registry extensionRegistry) {
        NullChecks.checkNotNullParameter(eventAggregator, "eventAggregator");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        EventAggregatorSubscriber subscriber = eventAggregator.getSubscriber(BusinessMetric.class);
        EventSink reporter = subscriber;
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                // As in the operational case, the reporter is switched before extend runs, so a
                // LinkageError from extend still leaves the wrapped reporter in place.
                BusinessMetricBinaryEventSource extensionBinaryEventSource = new BusinessMetricBinaryEventSource();
                reporter = new BinaryEventReporter((BinaryEventSource) (Object) extensionBinaryEventSource, 
                        BusinessMetricSerializer.INSTANCE, 
                        subscriber);
                extensionCloseable = extensionRegistry.extend(
                    extensionBinaryEventSource,
                    StringSplitter.replace(
                        StringSplitter.replace(
                            ReflectionUtils.kotlinClassOf(
                                BusinessMetricBinaryEventSource.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                            "$",
                            "."
                    ),
                    null
                );
            } catch (LinkageError error) {
                extensionCloseable = NoOpCloseable2.INSTANCE;
            } catch (ClassNotFoundException error) {
                extensionCloseable = NoOpCloseable2.INSTANCE;
            }

            if (extensionCloseable != null) {
                DisposableUtils.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }

        return reporter;
    }

    /**
     * Builds the call chain for remote service calls. It takes the given channel or creates one on
     * the session executors, then applies eight interceptor slots: operational metrics, optional
     * diagnostics, ranking data, status handling, timeouts, response caching, headers and retries.
     * With a registry, it also exposes the user agent and language header value as
     * RemoteServiceMetadata and closes that registration at once. Every argument except
     * optionalChannel and extensionRegistry is required.
     */
    public static final CallChain createNetworkClient(Context context, 
                                ValueProvider3 networkReachabilityProvider, 
                                CallChain optionalChannel, 
                                ApplicationInfo2 applicationInfo, 
                                UserAgent userAgent, 
                                String acceptLanguageHeaderValue, 
                                Consumer errorHandler, 
                                DisposableGroup disposeOnClose, 
                                Set invalidatedRequestKeys, 
                                EventSink operationalMetricEventReporter, 
                                EventSink diagnosticsRecordEventReporter, 
                                SSLSocketFactory sslSocketFactory, 
                                ValueSupplier abuseMonitoringEvidenceDataProvider, 
                                RankingInterceptor rankingDataAppendingInterceptor,
                                Extension.Registry extensionRegistry,
                                DisposableSchedulersProvider disposableExecutors,
                                ComponentFactory3 schedulersProvider,
                                AttributedFeature attributedFeature) throws IOException {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(networkReachabilityProvider, 
                "networkReachabilityProvider");
        NullChecks.checkNotNullParameter(applicationInfo, "applicationInfo");
        NullChecks.checkNotNullParameter(userAgent, "userAgent");
        NullChecks.checkNotNullParameter(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
        NullChecks.checkNotNullParameter(errorHandler, "errorHandler");
        NullChecks.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        NullChecks.checkNotNullParameter(invalidatedRequestKeys, "invalidatedRequestKeys");
        NullChecks.checkNotNullParameter(operationalMetricEventReporter, 
                "operationalMetricEventReporter");
        NullChecks.checkNotNullParameter(diagnosticsRecordEventReporter, 
                "diagnosticsRecordEventReporter");
        NullChecks.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        NullChecks.checkNotNullParameter(abuseMonitoringEvidenceDataProvider, 
                "abuseMonitoringEvidenceDataProvider");
        NullChecks.checkNotNullParameter(rankingDataAppendingInterceptor, 
                "rankingDataAppendingInterceptor");
        NullChecks.checkNotNullParameter(disposableExecutors, "disposableExecutors");
        NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
        
        // These schedulers, created for the "remoteCameraKitServiceManagedChannel" config, are
        // used only when this method creates the channel, for its delayed shutdown.
        Logger3 qualifiedSchedulers = 
            schedulersProvider.create(
                attributedFeature.configFor("remoteCameraKitServiceManagedChannel"));
        
        // A caller-supplied channel is used as is, and no shutdown is scheduled for it. Only a
        // channel created here, with the network and CPU executors and the given socket factory,
        // is shut down after disposeOnClose is disposed.
        CallChain unconfiguredChannelWrapper = 
            (optionalChannel == null) ? 
                disposeExecutorOnClose(
                    CallFactories.createClient(
                        userAgent, 
                        disposableExecutors.getNetworkExecutor(), 
                        disposableExecutors.getCpuExecutor(), 
                        sslSocketFactory), 
                    disposeOnClose, 
                    qualifiedSchedulers) :
                optionalChannel;

        // The slots are filled by index and handed to applyInterceptors in that order. Slot 6 is
        // filled later than the others but keeps its position.
        CallFactory2[] interceptors = new CallFactory2[8];
        interceptors[0] = new OperationalMetricsInterceptor(operationalMetricEventReporter);
        // This slot holds null when diagnostics is turned off in applicationInfo.
        interceptors[1] = applicationInfo.isDiagnosticsEnabled() ? 
                new DiagnosticsInterceptor(diagnosticsRecordEventReporter) : 
                null;
        interceptors[2] = rankingDataAppendingInterceptor;
        // StatusHandler receives errorHandler, a Consumer such as the merged one
        // createErrorConsumer builds, together with the user agent.
        interceptors[3] = CallFactories.statusInterceptor(new StatusHandler(errorHandler, userAgent));
        interceptors[4] = CallFactories.timeoutInterceptor(TimeUnit.SECONDS);
        // The cache interceptor gets the circumstances channel as a single-element set, a set of
        // four methods, the invalidated request keys, the reachability provider and a cache file
        // provider for this context, with hours as its time unit.
        interceptors[5] = CallFactories.cacheInterceptor(TimeUnit.HOURS, 
                SetFactory.singletonSet(CircumstancesServiceClient.getCircumstancesChannel()), 
                SetFactory.setOf(new ServiceMethod[] { CircumstancesServiceClient.getCircumstancesChannel(),
                    ServiceMethodDescriptors.getCircumstancesMethod(),
                    ServiceMethodDescriptors.getSessionMethod(),
                    MetricsMethodDescriptors.getInitializationConfigMethod() }), 
                invalidatedRequestKeys, 
                networkReachabilityProvider, 
                new ResponseCacheFileProvider(context));

        // Built here, before the registry block, but placed in slot 6 below. It carries the
        // language header value, the user agent's environment and abuse monitoring evidence from
        // its supplier.
        HeaderInterceptor headerControlledChannelWrapper = 
            CallFactories.headerInterceptor(
                acceptLanguageHeaderValue, 
                userAgent.getEnvironment(), 
                new AbuseMonitoringEvidence(abuseMonitoringEvidenceDataProvider));

        if (extensionRegistry != null) {
            Closeable metadataCloseable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                metadataCloseable = extensionRegistry.extend(
                    (RemoteServiceMetadata) new RemoteServiceMetadataImpl(userAgent, acceptLanguageHeaderValue),
                    StringSplitter.replace(
                        StringSplitter.replace(
                            ReflectionUtils.kotlinClassOf(
                                RemoteServiceMetadata.class).toString(),
                                " (Kotlin reflection is not available)",
                                ""
                            ),
                            "$",
                            "."
                        ),
                        null
                    );
            } catch (LinkageError error) {
                metadataCloseable = NoOpCloseable3.INSTANCE;
            } catch (ClassNotFoundException error) {
                metadataCloseable = NoOpCloseable3.INSTANCE;
            }

            if (metadataCloseable != null) {
                metadataCloseable.close();
            }
        }

        interceptors[6] = headerControlledChannelWrapper;
        // The retry set shares the circumstances channel, the circumstances method and the session
        // method with the cache set. In place of the initialization config method, it adds the
        // business events and operational metrics methods.
        interceptors[7] = CallFactories.retryInterceptor(
            SetFactory.setOf(new ServiceMethod[] { CircumstancesServiceClient.getCircumstancesChannel(),
                ServiceMethodDescriptors.getCircumstancesMethod(),
                ServiceMethodDescriptors.getSessionMethod(),
                MetricsMethodDescriptors.getBusinessEventsMethod(),
                MetricsMethodDescriptors.getOperationalMetricsMethod() }));

        return ChannelInterceptors.applyInterceptors(
            unconfiguredChannelWrapper, 
            CollectionUtilsKt.buildList(interceptors));
    }

    /**
     * Returns a stream that, for each session configuration, switches to the stream
     * SessionEventMapper derives from a vendor id provider and the operational reporter. The
     * provider reads from the context, runs on schedulers tagged
     * "DefaultSession.Module#optInAppVendorId" and draws fresh ids from RandomUuidSupplier.
     */
    public static final VendorIdObservable createVendorIdSource(Context context, 
                                                                ComponentFactory3 schedulersProvider, 
                                                                AttributedFeature attributedFeature, 
                                                                Observable3 sessionConfiguration, 
                                                                EventSink operationalMetricEventReporter) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
        NullChecks.checkNotNullParameter(sessionConfiguration, "sessionConfiguration");
        NullChecks.checkNotNullParameter(operationalMetricEventReporter, 
                "operationalMetricEventReporter");
        FeatureLogger featureLogger = new FeatureLogger(
                attributedFeature, 
                ArrayUtilsKt.singletonList2("DefaultSession.Module#optInAppVendorId"), 
                EmptyTagSet.INSTANCE);
        Logger3 qualifiedSchedulers = new Logger3(featureLogger, schedulersProvider.schedulers);
        VendorIdProvider vendorIdProvider = SubscriptionFactory.create(
                new ContextSupplier(context), 
                qualifiedSchedulers, 
                RandomUuidSupplier.INSTANCE);
        UnaryFunction sessionLogger = 
            new SessionEventMapper(vendorIdProvider, operationalMetricEventReporter);
        
        // switchMap drops the previous configuration's inner stream as soon as a new configuration
        // arrives, so only the latest configuration's state is emitted.
        return sessionConfiguration.switchMap(item -> mapToSessionState(sessionLogger, item));
    }

    /**
     * Produces a shared stream of the inflated composite view. The external ViewStub is looked up
     * when the stream is subscribed, then inflated with LayoutIds.compositeView, expecting a
     * ViewGroup. Subscription, delivery and unsubscription all run on the scheduler tagged
     * "DefaultSession.Module#compositeView", and inflateTextureViews and createViewStubObservable
     * both take this stream as input.
     */
    public static final CompositeViewObservable createCompositeView(AtomicReference externalOptions, 
                                            UnaryFunction asyncLayoutInflaterFactory, 
                                            ComponentFactory3 schedulersProvider, 
                                            AttributedFeature attributedFeature) {
        NullChecks.checkNotNullParameter(externalOptions, "externalOptions");
        NullChecks.checkNotNullParameter(asyncLayoutInflaterFactory, 
                "asyncLayoutInflaterFactory");
        NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeatureLogger featureLogger = new FeatureLogger(
                attributedFeature, 
                ArrayUtilsKt.singletonList2("DefaultSession.Module#compositeView"), 
                EmptyTagSet.INSTANCE);
        QualifiedSchedulers qualifiedSchedulers = 
                new Logger3(featureLogger, schedulersProvider.schedulers);

        // fromCallable defers findViewStub until subscription, so options set after this method
        // returns, but before the first subscriber, are still seen.
        CallableSingle viewStubSource = 
            ReactiveSingle.fromCallable(() -> findViewStub(externalOptions));
        // A source that can convert itself is turned into an observable directly; any other single
        // is wrapped in CallableSingleObservable.
        Observable2 viewStubFlow = (Object) viewStubSource instanceof FusedObservableSource
                ? ((FusedObservableSource) (Object) viewStubSource).toObservable()
                : new CallableSingleObservable(viewStubSource);

        int layoutId = LayoutIds.compositeView;

        // publish().refCount() means the stub is inflated once and all subscribers receive the
        // same view. unsubscribeOn puts the teardown on the same scheduler as the work.
        return viewStubFlow.lift(
                    new ViewStubInflaterOperation(
                        layoutId, 
                        ViewGroup.class, 
                        true, 
                        asyncLayoutInflaterFactory, 
                        null, 
                        true, 
                        false, 
                        false)
                )
                .subscribeOn(qualifiedSchedulers.getScheduler())
                .observeOn(qualifiedSchedulers.getScheduler())
                .publish()
                .refCount()
                .unsubscribeOn(qualifiedSchedulers.getScheduler());
    }

    /**
     * Backs the flatMap in createAppInBackgroundSignal, turning each lifecycle event into a stream
     * of Booleans.
     */
    public static final StreamSource mapToAppState(UnaryFunction $tmp0, Object p0) {
        NullChecks.checkNotNullParameter($tmp0, "$tmp0");
        return (StreamSource)$tmp0.invoke(p0);
    }

    /**
     * Generates a fresh random UUID string as the session id. With a registry, it exposes that id
     * together with the API token as SessionMetadata. The registration Closeable is closed at
     * once, and the id is returned whether or not the registration succeeded.
     */
    public static final String createSessionId(ApplicationInfo2 applicationInfo, Extension.Registry extensionRegistry) throws IOException {
        NullChecks.checkNotNullParameter(applicationInfo, "applicationInfo");
        String uuid = UuidGenerator.create().toString();
        NullChecks.checkNotNullExpressionValue(uuid, "nonCryptoRandomUUID().toString()");
        if (extensionRegistry != null) {
            Closeable metadataCloseable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                metadataCloseable = extensionRegistry.extend(
                    (SessionMetadata) new SessionMetadataImpl(uuid, 
                        applicationInfo.getApiToken()),
                        StringSplitter.replace(
                            StringSplitter.replace(
                                ReflectionUtils.kotlinClassOf(
                                        SessionMetadata.class).toString(),
                                        " (Kotlin reflection is not available)",
                                        ""
                                    ),
                                "$",
                                "."
                            ),
                            null
                        );
            } catch (LinkageError error) {
                metadataCloseable = NoOpCloseable9.INSTANCE;
            } catch (ClassNotFoundException error) {
                metadataCloseable = NoOpCloseable9.INSTANCE;
            }

            if (metadataCloseable != null) {
                metadataCloseable.close();
            }
        }

        return uuid;
    }

    /**
     * Target of the task scheduled by scheduleExecutorShutdown; it runs on the delay scheduler
     * after the session group has been disposed.
     */
    public static final void shutdownChannel(AbstractComponentBuilder $this_apply) {
        NullChecks.checkNotNullParameter($this_apply, "$this_apply");
        $this_apply.shutdown();
    }

    /**
     * Closes the session only for CameraKitUnauthorizedException. Other errors have no effect here
     * and are left to the other consumers merged in createErrorConsumer.
     */
    public static final void closeOnError(SessionHandle $session, Throwable e) {
        NullChecks.checkNotNullParameter($session, "$session");
        if (e instanceof CameraKitUnauthorizedException) {
            $session.close();
        }
    }

    /**
     * Reads the reporter only now, at dispose time, casts it to EventSink and reports a
     * CountMetric stamped with the current wall-clock time in milliseconds. For instance, a
     * counter at 6 is reported as 6 under "session_threads_count".
     */
    public static final void reportThreadsCount(ValueSupplier $operationalMetricEventReporter, AtomicLong $createThreadsCount) {
        NullChecks.checkNotNullParameter($operationalMetricEventReporter, "$operationalMetricEventReporter");
        NullChecks.checkNotNullParameter($createThreadsCount, "$createThreadsCount");
        ((EventSink) $operationalMetricEventReporter.get())
                .report(new CountMetric(WallClock.INSTANCE.now(TimeUnit.MILLISECONDS), $createThreadsCount.get(), "session_threads_count"));
    }

    /**
     * Runs from the disposable added in disposeExecutorOnClose. The task it schedules calls
     * shutdownChannel on the delay scheduler seven seconds later.
     */
    public static final void scheduleExecutorShutdown(QualifiedSchedulers $qualifiedSchedulers, AbstractComponentBuilder $this_apply) {
        NullChecks.checkNotNullParameter($qualifiedSchedulers, "$qualifiedSchedulers");
        NullChecks.checkNotNullParameter($this_apply, "$this_apply");
        // The channel is shut down with a delay after the session is disposed.
        DelayedTasks.schedule($qualifiedSchedulers.getDelayScheduler(), () -> shutdownChannel($this_apply), 7L, TimeUnit.SECONDS);
    }

    /**
     * Installed by createDisposableExecutors as the network executor's rejection handler. The
     * rejected runnable is neither run nor rethrown here.
     */
    public static final void onRejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Objects.toString(executor);
    }

    // Used when no external error handler is configured.
    public static final void ignoreError(Throwable e) {}

    /**
     * Same shape as observeSessionEvents, but each configuration is mapped through
     * SessionFlagMapper.
     */
    public static final RxEngine observeSessionFlagEvents(Observable3 sessionConfiguration) {
        NullChecks.checkNotNullParameter(sessionConfiguration, "sessionConfiguration");
        UnaryFunction sessionFlagMapper = SessionFlagMapper.INSTANCE;
        return sessionConfiguration.map(item -> mapToBooleanFlag(sessionFlagMapper, item));
    }

    /**
     * Called lazily from createCompositeView's fromCallable. Returns the stub from the external
     * options only when the options and stub are present and the parent check passes; otherwise it
     * returns null.
     */
    public static final ViewStub findViewStub(AtomicReference $externalOptions) {
        NullChecks.checkNotNullParameter($externalOptions, "$externalOptions");
        ExternalOptions options = (ExternalOptions) $externalOptions.get();
        if (options != null) {
            ViewStub viewStub = options.viewStub;
            if (viewStub != null) {
                // A stub that has no parent can no longer be inflated.
                if (viewStub.getParent() != null) {
                    return viewStub;
                }
                viewStub.toString();
            }
        }
        return null;
    }
}
