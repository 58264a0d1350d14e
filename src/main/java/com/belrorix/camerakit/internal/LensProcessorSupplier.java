/*
 * Provider that builds one lens-adjustment object per get call, choosing the recipe by the fixed
 * id. Recipes reach each other only through the holder's lazy fields (rendererLazy, pipelineLazy,
 * textureLazy, graphLazy, closeableLazy) and get shared services from the parent cast to
 * LensesComponentImpl, so how these objects are wired depends on how the holder binds those
 * fields. Most recipes null-check their inputs before building anything. An id outside 0 to 6
 * throws AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class LensProcessorSupplier implements InstanceProvider {
    public final LensProcessorHolder holder;
    public final int id;

    public LensProcessorSupplier(LensProcessorHolder lensProcessorHolder, int i) {
        this.holder = lensProcessorHolder;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            // Builds the LensState from the lens repository, a scheduler wrapper whose logger is
            // tagged with the attributed feature and one module label, the shared clock and the
            // metrics config.
            case 0: {
                LensProcessorHolder lensProcessorHolder = this.holder;
                LensAdjustmentsRepository lensAdjustmentsRepository = (LensAdjustmentsRepository) lensProcessorHolder.rendererLazy.get();
                SchedulersProvider schedulersProvider = ((LensesComponentImpl) lensProcessorHolder.parent).getSchedulersProvider();
                AttributedFeature attributedFeature = ((LensesComponentImpl) lensProcessorHolder.parent).getAttributedFeature();
                NullChecks.checkNotNullParameter(lensAdjustmentsRepository, "lensRepository");
                NullChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                NullChecks.checkNotNullParameter(attributedFeature, "attributedFeature");
                return new LensState(lensAdjustmentsRepository, new SchedulerWrapper(new FeatureLogger(attributedFeature, ListUtils.listOf("LensAdjustmentsComponent.Module#lensLayersLensCoreObservableTransformer"), EmptyValues.INSTANCE), schedulersProvider.context).build(), ClockSource.INSTANCE, MetricsPublisherConfig.INSTANCE);
            }
            // Binds the holder's mapper to the pipeline stream.
            case 1: {
                LensProcessorHolder lensProcessorHolder = this.holder;
                return BindingsFactory.create(lensProcessorHolder.mapper, (EventStream) lensProcessorHolder.pipelineLazy.get());
            }
            // Reads three lens config entries with the same cache policy marker and turns each
            // into a combined flow.
            case 2: {
                ConfigurationRepository configurationRepository = ((LensesComponentImpl) this.holder.parent).getConfigurationRepository();
                NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
                CachePolicyMarker cachePolicyMarker = CachePolicyMarker.INSTANCE;
                EventStream adaptiveToneMapping = configurationRepository.read(cachePolicyMarker).transform(LensProcessorHolder.ADAPTIVE_TONE_MAPPING_LENS_KEY);
                CombinedFlow adaptiveToneMappingFlow = ComposeFactory.createCombinedFlow(adaptiveToneMapping, adaptiveToneMapping);
                EventStream portraitLens = configurationRepository.read(cachePolicyMarker).transform(LensProcessorHolder.PORTRAIT_LENS_KEY);
                CombinedFlow portraitLensFlow = ComposeFactory.createCombinedFlow(portraitLens, portraitLens);
                EventStream watermarkLens = configurationRepository.read(cachePolicyMarker).transform(LensProcessorHolder.WATERMARK_LENS_KEY);
                // combineLatest emits nothing until all three flows have produced a value; after
                // that, a change to any one emits a new combination, and share() lets many
                // subscribers use a single upstream subscription.
                return EventStream.combineLatest(adaptiveToneMappingFlow, portraitLensFlow, ComposeFactory.createCombinedFlow(watermarkLens, watermarkLens), new CombineFunction()).share();
            }
            // Wraps the adjustments handler from textureLazy in a ConstantLensFunction.
            case 3: {
                AdjustmentEventHandler adjustmentsProcessor = (AdjustmentEventHandler) this.holder.textureLazy.get();
                NullChecks.checkNotNullParameter(adjustmentsProcessor, "lensAdjustmentsProcessor");
                return new ConstantLensFunction(adjustmentsProcessor);
            }
            // Builds the adjustments handler from the lens state, the holder's scope stream, the
            // pipeline stream and the dispose group, which is wrapped for closing.
            case 4: {
                LensProcessorHolder lensProcessorHolder = this.holder;
                LensState lensState = (LensState) lensProcessorHolder.graphLazy.get();
                EventStream textureFlow = lensProcessorHolder.scope;
                EventStream eventStream = (EventStream) lensProcessorHolder.pipelineLazy.get();
                DisposableGroup disposableGroup = (DisposableGroup) lensProcessorHolder.closeableLazy.get();
                NullChecks.checkNotNullParameter(lensState, "layerLensCoreTransformer");
                NullChecks.checkNotNullParameter(textureFlow, "imageProcessor");
                NullChecks.checkNotNullParameter(eventStream, "adjustmentToLensBindings");
                NullChecks.checkNotNullParameter(disposableGroup, "disposeOnClose");
                return new AdjustmentEventHandler(lensState, textureFlow, eventStream, DisposableUtils.wrap(disposableGroup));
            }
            // Returns a new empty group on every call; ids 4 and 6 take theirs from closeableLazy
            // rather than from this recipe directly.
            case 5:
                return new DisposableGroup();
            // Wraps the handler and the bindings with the metric reporter, a scheduler wrapper
            // tagged for this module, and the wrapped dispose group.
            case 6: {
                LensProcessorHolder lensProcessorHolder = this.holder;
                AdjustmentEventHandler adjustmentsProcessor = (AdjustmentEventHandler) lensProcessorHolder.textureLazy.get();
                EventStream eventStream2 = (EventStream) lensProcessorHolder.pipelineLazy.get();
                EventSink operationalMetricReporter = ((LensesComponentImpl) lensProcessorHolder.parent).getOperationalMetricReporter();
                SchedulersProvider schedulersProvider2 = ((LensesComponentImpl) lensProcessorHolder.parent).getSchedulersProvider();
                AttributedFeature attributedFeature2 = ((LensesComponentImpl) lensProcessorHolder.parent).getAttributedFeature();
                DisposableGroup disposableGroup2 = (DisposableGroup) lensProcessorHolder.closeableLazy.get();
                NullChecks.checkNotNullParameter(adjustmentsProcessor, "lensAdjustmentsProcessor");
                NullChecks.checkNotNullParameter(eventStream2, "adjustmentToLensBindings");
                NullChecks.checkNotNullParameter(operationalMetricReporter, "businessMetricEventReporter");
                NullChecks.checkNotNullParameter(schedulersProvider2, "schedulersProvider");
                NullChecks.checkNotNullParameter(attributedFeature2, "attributedFeature");
                NullChecks.checkNotNullParameter(disposableGroup2, "disposeOnClose");
                return new AdjustmentSessionWrapper(adjustmentsProcessor, eventStream2, operationalMetricReporter, new SchedulerWrapper(new FeatureLogger(attributedFeature2, ListUtils.listOf("LensAdjustmentsComponent.Module#adjustmentsProcessor"), EmptyValues.INSTANCE), schedulersProvider2.context), DisposableUtils.wrap(disposableGroup2));
            }
            // Any id outside 0 to 6 fails with the bad id as the message.
            default:
                throw new AssertionError(this.id);
        }
    }
}
