/*
 * Decorates another Controller: every input goes both to the wrapped controller and into a
 * serialized relay, and the outputs merge the wrapped controller's own outputs with two derived
 * streams. One derived stream comes from the protection provider, mapped through
 * ToggleStreamMapper with the relay; the other takes the wrapped outputs that pass OutputFilter
 * and switch-maps them through EffectPipelineMapper. Each derived value is also handed to the
 * result listener through ResultDispatcher as it is emitted.
 */
package com.belrorix.camerakit.internal;

public final class ObservableRelayController implements Controller {

    public final Controller lensUseCase;

    public final LensAdjustmentsRepository adjustmentsRepository;

    public final ResultListener resultListener;

    public final ChildrenProtectionProvider protectionProvider;

    public final Clock qualifiedSchedulers;

    public final SerializedFlowable relay;

    public final Consumer2 consumer;

    public final FeatureHost outputs;

    public static final StreamSource applyRelayMapper(Function3 mapper, Object value) {
        NullChecks.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(value);
    }

    public static final StreamSource createOutputs(ObservableRelayController controller) {
        NullChecks.checkNotNullParameter(controller, "");
        SerializedFlowable relay = controller.relay;
        NullChecks.checkNotNullValue(relay, "relay");
        FeatureHost merged = FeatureHost.merge(controller.observeRelay(controller.adjustmentsRepository, relay), controller.observeOutputs(controller.adjustmentsRepository));
        Function3 dispatcher = new ResultDispatcher(controller.resultListener);
        // doOnNext dispatches each merged value to the result listener as a side effect and passes
        // the value on unchanged.
        return SourceAdapters.toSource(merged.doOnNext(value -> invokeAction(dispatcher, value)));
    }

    public static final StreamSource applyOutputMapper(Function3 mapper, Object value) {
        NullChecks.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(value);
    }

    public static final void invokeAction(Function3 action, Object value) {
        NullChecks.checkNotNullParameter(action, "");
        action.invoke(value);
    }

    public final Subscription observeRelay(LensAdjustmentsRepository repository, SerializedFlowable relay) {
        ChildrenProtectionProvider provider = this.protectionProvider;
        Function3 mapper = new ToggleStreamMapper(relay, this, repository);
        // The provider's stream is mapped through ToggleStreamMapper, which is given the relay,
        // this controller and the repository.
        return (Subscription) provider.flatMapSource(value -> applyRelayMapper(mapper, value));
    }

    @Override
    public final Consumer2 getConsumer() {
        return this.consumer;
    }

    public ObservableRelayController(LensUseCase lensUseCase, LensAdjustmentsRepository adjustmentsRepository, ResultListener resultListener, ChildrenProtectionProvider protectionProvider, Clock qualifiedSchedulers) {
        NullChecks.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.lensUseCase = lensUseCase;
        this.adjustmentsRepository = adjustmentsRepository;
        this.resultListener = resultListener;
        this.protectionProvider = protectionProvider;
        this.qualifiedSchedulers = qualifiedSchedulers;
        // The local copy lets the consumer lambda below capture the relay.
        SerializedFlowable relay = this.relay = FlushHandle.create().toSerialized();
        Consumer2 noop = Consumers.NOOP;
        // Inputs go both to the wrapped controller and to the relay.
        this.consumer = Consumers.combine(lensUseCase.getConsumer(), value -> relay.accept(value));
        // defer postpones createOutputs until subscription, by which time every field is assigned;
        // share covers only the derived streams, and the wrapped outputs are merged after it.
        this.outputs = FeatureHost.defer(() -> createOutputs(this)).share().mergeWith(lensUseCase.getOutputs());
    }

    public final FeatureHost observeOutputs(LensAdjustmentsRepository repository) {
        FeatureHost filtered = this.lensUseCase.getOutputs().filter(new OutputFilter());
        Function3 mapper = new EffectPipelineMapper(repository);
        // switchMap drops the inner stream of the previous value whenever a newer filtered output
        // arrives.
        return filtered.switchMap(value -> applyOutputMapper(mapper, value));
    }

    @Override
    public final FeatureHost getOutputs() {
        return this.outputs;
    }
}
