/*
 * Builds the shared carousel state stream. It combines three inputs: the stream from the
 * dependencies' mapper, a pair driven by the query result and the flip stream, and source3. Each
 * combination goes through LensCarouselTransformer, the results are folded into a CarouselState by
 * CameraFlipCarouselReducer, and lenses are resolved with LensResolver. A single shared flip
 * stream feeds both filters, the sampling, the skip step and the transformer. The static helpers
 * adapt Function3 instances to the lambdas used in invoke by checking the function for null and
 * casting its result.
 */
package com.belrorix.camerakit.internal;

public final class CameraFlipCarouselUseCase extends LambdaBase implements ValueProvider3 {
  public final FeatureContext stateSource;
  public final SchedulerAwareProcessor dependencies;

  public static final StreamSource invokeProcessor(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (StreamSource) function.invoke(o);
  }

  /**
   * The result is unboxed from Boolean, so the wrapped function must return a non-null Boolean;
   * testTypePredicate follows the same rule.
   */
  public static final boolean testFlipPredicate(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (Boolean) function.invoke(o);
  }

  public static final boolean testTypePredicate(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (Boolean) function.invoke(o);
  }

  public static final StreamSource invokeConstantFunction(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (StreamSource) function.invoke(o);
  }

  public static final StreamSource invokeCarouselTransformer(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (StreamSource) function.invoke(o);
  }

  public static final StreamSource invokeLensResolver(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (StreamSource) function.invoke(o);
  }

  @Override
  public final Observable2 invoke() {
    final SchedulerAwareProcessor dependencies = this.dependencies;
    final Observable3 mapper = dependencies.mapper;
    final Function3 processorFunction = new ProcessorFunction(dependencies);
    // Each value from the dependencies' mapper is expanded into a stream by ProcessorFunction, and
    // all of those streams are flattened into one.
    final Observable2 map = mapper.flatMapObservable(given0 -> invokeProcessor(processorFunction, given0));

    // publish().refCount() lets the filters, skipValues and the transformer share one subscription
    // to the scheduler stream. It connects on the first subscriber and disconnects when the last
    // one leaves.
    final SharedStream flips = ((Observable2) this.dependencies.scheduler.invoke()).publish().refCount();

    final Function3 flipPredicate = FlipPredicate.INSTANCE;
    final FlipStream flipStreamSharedTrue = flips.filter(given0 -> testFlipPredicate(flipPredicate, given0));
    final Function3 typePredicate = TypePredicate.INSTANCE;
    final FlipStream flipStreamSharedFalse = flips.filter(given0 -> testTypePredicate(typePredicate, given0));

    final QueryResult queryResult = this.dependencies.queryable.query(DefaultQuery.INSTANCE);
    final Observable2 merged = new QueryResultObservable(queryResult).mergeWith(flipStreamSharedTrue);
    final Function3 constantFunction = new ConstantFunction(flipStreamSharedFalse);
    // sample passes on only the most recent merged value each time flipStreamSharedFalse emits, so
    // values that arrive in between are dropped.
    final Observable2 sampled = merged
            .flatMap(given0 -> invokeConstantFunction(constantFunction, given0))
            .sample(flipStreamSharedFalse);
    final EmptyLists empty = EmptyLists.INSTANCE;
    // startWith gives this branch an immediate empty value, so the combineLatest calls below do
    // not wait on it before their first output.
    final Observable2 startedWithEmpty = sampled.startWith(empty);
    final Observable2 combineLatestPair = ObservableExtensions.combineLatestPair(
            startedWithEmpty,
            EmptyObservable.INSTANCE.startWith(empty).distinctUntilChanged());

    final Observable2 source3 = this.dependencies.source3;
    // Fails fast here if source3 is null, before it reaches combineLatest.
    Intrinsics2.checkParameterIsNotNull(source3, "source3");
    // combineLatest first emits once map, the pair and source3 have each emitted at least once;
    // after that it emits on every change, and TripleFactory packs the three latest values into
    // one.
    final Observable2 combined = Observable2
            .combineLatest(map, combineLatestPair, source3, TripleFactory.INSTANCE)
            .compose(ObservableExtensions.skipValues(flips));

    final Function3 transformer = new LensCarouselTransformer(flips, this.dependencies, this.stateSource);
    // switchMap drops the previous transformer stream when a new combined value arrives, and
    // distinctUntilChanged drops repeated results. scanWith folds the results into a
    // CarouselState, starting from the all-empty state built here and using the reducer. The chain
    // is traced under the given tag.
    final Observable2 traced = TraceOperators.traceFlowable(
            FunctionUtils.scanWith(
                    combined.switchMap(given0 -> invokeCarouselTransformer(transformer, given0)).distinctUntilChanged(),
                    new CarouselState(empty, empty, empty, empty, LensSideMaps.EMPTY, false, new FrontLenses(empty), null, false, null, false),
                    new CameraFlipCarouselReducer(this.dependencies)),
            "LOOK:CameraFlipCarouselUseCase:resultDownstream");

    final Function3 lensResolver = LensResolver.INSTANCE;
    // switchMap restarts LensResolver on every new state. publish().refCount() then shares that
    // single resolved stream among all subscribers.
    return traced
            .switchMap(given0 -> invokeLensResolver(lensResolver, given0))
            .publish()
            .refCount();
  }

  public CameraFlipCarouselUseCase(final SchedulerAwareProcessor dependencies,
                                   final FeatureContext stateSource) {
    super(0);
    this.dependencies = dependencies;
    this.stateSource = stateSource;
  }

}
