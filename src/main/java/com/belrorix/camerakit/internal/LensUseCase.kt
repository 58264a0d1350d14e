/*
 * Turns incoming LenseUseCaseEvent values into FeatureHost streams. Each event handed to the
 * consumer from getConsumer goes through dispatcher into eventRelay, which is created on the
 * scheduler from qualifiedSchedulers. The outputs and the result stream are built lazily, from
 * objects that hold this instance. dispatchAction picks a stream per action kind, and the other
 * methods build the lens query, health-check, category-activation and output-connection streams,
 * handing this instance to their mapper objects.
 */
package com.belrorix.camerakit.internal

import java.util.Objects

internal class LensUseCase(
    val upstream: com.belrorix.camerakit.internal.FeatureHost,
    val lensApi: com.belrorix.camerakit.internal.LensAdjustmentsRepository,
    val settings: com.belrorix.camerakit.internal.LensCore,
    val cache: ResultListener,
    val analytics: com.belrorix.camerakit.internal.Mapper,
    val qualifiedSchedulers: com.belrorix.camerakit.internal.Clock
) : UseCase<LenseUseCaseEvent, FeatureHost> {

    val eventRelay =
        EventRelayFactory.create<LenseUseCaseEvent>(qualifiedSchedulers.scheduler())
    /**
     * Every event is forwarded unchanged to eventRelay's consumer.
     */
    val dispatcher: Consumer2<LenseUseCaseEvent> =
        Consumer2<LenseUseCaseEvent> { datum ->
            Objects.toString(datum)
            eventRelay.consumer.accept(datum)
        }
    val outputsLazy =
        LazyFactory.createSynchronizedLazy(DefaultCameraUseCaseSource(this))
    val resultStreamLazy =
        LazyFactory.createSynchronizedLazy(ResultStreamInitializer(this))
    val noopHandler =
        com.belrorix.camerakit.internal.StateEqualityComparator
    val noopEmitter = com.belrorix.camerakit.internal.NoopEmitter

    override fun getConsumer(): Consumer2<LenseUseCaseEvent> = dispatcher

    /**
     * The lazy value is cast on each call and is built only on first access.
     */
    override fun getOutputs(): FeatureHost {
        return outputsLazy.value as FeatureHost
    }

    @Suppress("RedundantSamConstructor")
    fun dispatchAction(
        action: com.belrorix.camerakit.internal.LoadedAction,
        lastEvent: LenseUseCaseEvent,
        reReads: Boolean
    ): FeatureHost {
        // The Load and Error branches append a single function value after the mapped upstream
        // with concatWith. FirstLensPosition emits only its own value. Any other action throws
        // IllegalEventException.
        return when (action) {
            is LoadAction -> {
                // This is null unless the previous event was also a LoadAction. For example, an
                // ErrorAction before it gives LoadActionMapper a null id.
                val lastLoadId = (lastEvent as? LoadAction)?.id
                upstream.flatMap(LoadActionMapper(this, action, lastLoadId)).concatWith(
                    FeatureHost.just(
                        LoadFunction(
                            action.id,
                            action.source
                        )
                    )
                )
            }
            is ErrorAction -> {
                // Only this branch is passed through share(), so all its subscribers use one
                // upstream subscription.
                upstream.flatMap(ErrorActionMapper(this, action, reReads)).concatWith(
                    FeatureHost.just(
                        ErrorFunction(action.id, action.enabled)
                    )
                ).share()
            }
            is FirstLensPosition -> {
                FeatureHost.just(
                    FirstLensPositionFunction(action.id)
                )
            }

            else -> throw com.belrorix.camerakit.internal.IllegalEventException()
        }
    }

    @Suppress("RedundantSamConstructor")
    fun loadWithLens(
        applyAction: NonBlankString,
        fallbackId: NonBlankString,
        bundle: ChannelOwner,
        fromRemote: Boolean,
        lookId: String
    ): FeatureHost {
        // The query criteria come from applyAction alone. fallbackId, bundle, fromRemote and
        // lookId are used only by LensApplyFunction after filtering, mapping and combining.
        val criteria = com.belrorix.camerakit.internal.LensIdCriteria(applyAction)
        return lensApi.query(criteria)
            .toFlowable()
            .filter(BooleanFilterMapper)
            .map(ResultMapper)
            .traceFlowable("LOOK:DefaultCameraUseCase:resultsWhenWithLens")
            .combineWith(BooleanCombiner)
            .also { criteria.toString() }
            .flatMap(LensApplyFunction(fromRemote, bundle, this, fallbackId, lookId))
    }

    @Suppress("RedundantSamConstructor")
    fun observeLens(lookId: String): FeatureHost {
        // Each upstream emission is mapped through a HealthCheckMapper built with this instance
        // and lookId.
        return upstream
            .flatMap(HealthCheckMapper(this, lookId))
    }

    @Suppress("RedundantSamConstructor")
    fun categoryActivation(
        event: ErrorAction,
        bundle: ChannelOwner,
        eagerSearch: Boolean
    ): ObserverSubscription {
        val id = event.id

        // The flag stream begins with the flag's configured default, so CategoryActivationMapper
        // gets a value before the router emits.
        val activation = settings.dataSourceRouter(Unit).callbackSource<Boolean>(
            LensFeatureFlag.LENSCORE_CATEGORIES_ACTIVATION_DISABLED
        )
            .map(BooleanFlagMapper(LensFeatureFlag.LENSCORE_CATEGORIES_ACTIVATION_DISABLED))
            .startWithItem(LensFeatureFlag.LENSCORE_CATEGORIES_ACTIVATION_DISABLED.config.defaultValue as Boolean)
            .flatMap(CategoryActivationMapper(bundle, event))
        // switchMap drops the previous conditional source on each session update, so only the
        // latest update's source stays active. The result is named with the event id.
        return bundle.session().updates().toValueStream()
            .switchMap(ConditionalSourceMapper(event, eagerSearch, activation))
            .named(id)
    }

    // Replays the outputs and connects them to the session-driven side stream.
    fun filterOutputs(outputs: FeatureHost): OutputConnection {
        // The replayed stream is both the receiver of connect and the source of the side chain.
        // That side chain keeps only sessions, checks the result stream, negates the boolean and
        // then checks whether camera lenses are activated.
        val replayed = outputs.replay()
        return replayed.connect(
            replayed.filter(com.belrorix.camerakit.internal.SessionPredicate)
                .ofType(AbstractSessionBase::class.java)
                .toMaybe()
                .flatMap(ResultStreamFilter(this@LensUseCase))
                .filter(BooleanNegator)
                .switchMap(CameraLensesActivatedCheck(this@LensUseCase))
        )
    }
}
