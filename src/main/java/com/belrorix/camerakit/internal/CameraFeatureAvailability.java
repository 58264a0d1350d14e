/*
 * Ties the availability of native inference libraries (a Hexagon skeleton, TNN, and core and
 * custom TFLite builds for FastDNN and Odin) to feature flags read through
 * configurationRepository. The constructor emits a LibraryLoadEvent for each library whose
 * consumer already reports an apply status. featureStatus merges three completions. The Hexagon
 * and TNN completions finish at once when their consumer already has a status; otherwise they
 * watch a flag through a chain of helper functions built with this instance. Each flag-driven
 * chain is subscribed on the scheduler from qualifiedSchedulers, and the static invoke helpers
 * adapt the UnaryFunction objects to the stream operators.
 */
package com.belrorix.camerakit.internal;

public final class CameraFeatureAvailability implements FeatureStatusProvider {
    public final NativeLibraries hexagonLibraries;
    public final TnnLibrary tnnLibrary;
    public final TfliteLibrary tfliteLibrary;
    /**
     * Supplies the scheduler that every flag-driven completion is subscribed on; it is read on
     * each status call.
     */
    public final Clock qualifiedSchedulers;
    /**
     * Source of the flag observables; configuration is requested with the UnitSingleton scope each
     * time.
     */
    public final LensCore configurationRepository;
    /**
     * Holds the HexagonSkelConsumer passed in, which hexagonStatus casts back to read its apply
     * status.
     */
    public final HexagonVersionProvider hexagonVersionProvider;
    /**
     * Holds the TnnConsumer passed in, which tnnStatus casts back for the same purpose.
     */
    public final TnnLibraryLoader tnnLoader;
    public final TfliteLibraryConsumer fastDnnTfLiteConsumer;
    public final TfliteLibraryConsumer odinTfLiteConsumer;

    /**
     * Six parameters are null-checked up front. The four consumer parameters are dereferenced
     * below, so a null consumer fails there instead.
     */
    public CameraFeatureAvailability(NativeLibraries hexagonLibraries, TnnLibrary tnnLibrary, TfliteLibrary tfliteLibrary, Clock qualifiedSchedulers,
            LensCore configurationRepository, HexagonSkelConsumer hexagonSkelConsumer, TnnConsumer tnnConsumer,
            FastDnnTfliteConsumer fastDnnTfLiteConsumer, OdinTfliteConsumer odinTfLiteConsumer, ResultListener analyticsEventHandler) {
        NullChecks2.checkParameter(hexagonLibraries, "hexagonLibraries");
        NullChecks2.checkParameter(tnnLibrary, "tnnLibrary");
        NullChecks2.checkParameter(tfliteLibrary, "tfliteLibrary");
        NullChecks2.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        NullChecks2.checkParameter(configurationRepository, "configurationRepository");
        NullChecks2.checkParameter(analyticsEventHandler, "analyticsEventHandler");
        this.hexagonLibraries = hexagonLibraries;
        this.tnnLibrary = tnnLibrary;
        this.tfliteLibrary = tfliteLibrary;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.configurationRepository = configurationRepository;
        this.hexagonVersionProvider = hexagonSkelConsumer;
        this.tnnLoader = tnnConsumer;
        this.fastDnnTfLiteConsumer = fastDnnTfLiteConsumer;
        this.odinTfLiteConsumer = odinTfLiteConsumer;
        // Each present apply status below is unboxed to a boolean and emitted as a
        // LibraryLoadEvent for the matching library, and an absent status emits nothing. The six
        // checks run in a fixed order: Hexagon, TNN, then core and custom for FastDNN, then core
        // and custom for Odin.
        LibraryEventSubject composite = LibraryEventSubject.create();
        if (hexagonSkelConsumer.getApplyStatus().isPresent()) {
            AbstractBase4 library = NativeLibraries2.getHexagonSkel();
            Object status = hexagonSkelConsumer.getApplyStatus().get();
            NullChecks2.checkValue(status, "hexagonSkelConsumer.applyStatus.get()");
            // The unboxing cast throws ClassCastException if the stored status is not a Boolean.
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
        if (tnnConsumer.getLibraryApplyStatus().isPresent()) {
            AbstractBase4 library = NativeLibraries2.getTnnLib();
            Object status = tnnConsumer.getLibraryApplyStatus().get();
            NullChecks2.checkValue(status, "tnnConsumer.applyStatus.get()");
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
        // The same two TfliteLibraryType values are reused for both TFLite consumers.
        TfliteLibraryType coreType = TfliteLibraryType.TFLITE_CORE;
        if (fastDnnTfLiteConsumer.getApplyStatus(coreType).isPresent()) {
            AbstractBase4 library = NativeLibraries2.getFastDnnTfliteCoreLib();
            Object status = fastDnnTfLiteConsumer.getApplyStatus(coreType).get();
            NullChecks2.checkValue(status, "fastDnnTfLiteConsumer.ap\u2026ryType.TFLITE_CORE).get()");
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
        TfliteLibraryType customType = TfliteLibraryType.TFLITE_CUSTOM;
        if (fastDnnTfLiteConsumer.getApplyStatus(customType).isPresent()) {
            AbstractBase4 library = NativeLibraries2.getFastDnnTfliteCustomLib();
            Object status = fastDnnTfLiteConsumer.getApplyStatus(customType).get();
            NullChecks2.checkValue(status, "fastDnnTfLiteConsumer.ap\u2026Type.TFLITE_CUSTOM).get()");
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
        if (odinTfLiteConsumer.getApplyStatus(coreType).isPresent()) {
            AbstractBase4 library = NativeLibraries2.getOdinTfliteCoreLib();
            Object status = odinTfLiteConsumer.getApplyStatus(coreType).get();
            NullChecks2.checkValue(status, "odinTfLiteConsumer.apply\u2026ryType.TFLITE_CORE).get()");
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
        if (odinTfLiteConsumer.getApplyStatus(customType).isPresent()) {
            AbstractBase4 library = NativeLibraries2.getOdinTfliteCustomLib();
            Object status = odinTfLiteConsumer.getApplyStatus(customType).get();
            NullChecks2.checkValue(status, "odinTfLiteConsumer.apply\u2026Type.TFLITE_CUSTOM).get()");
            boolean booleanValue = (Boolean) status;
            composite.onNext(new LibraryLoadEvent(library, booleanValue));
        }
    }

    /**
     * Combines the Hexagon, TNN and FastDNN completions, which are built in that order on every
     * call.
     */
    @Override
    public final Completion featureStatus() {
        return Completion.merge(hexagonStatus(), tnnStatus(), fastDnnStatus());
    }

    /**
     * Completes immediately through EmptyObservable when the Hexagon consumer already has an apply
     * status; otherwise it builds a chain from the HEXAGON_NN_SKEL_ENABLED flag.
     */
    public final Completion hexagonStatus() {
        Completion status;
        // The cast holds because the constructor stores the HexagonSkelConsumer argument in this
        // field.
        if (((HexagonSkelConsumer) hexagonVersionProvider).getApplyStatus().isPresent()) {
            status = EmptyObservable.INSTANCE;
        } else {
            // The stages run in this order. Flag values pass HexagonFlagFilter, and
            // HexagonLoadFunction turns each kept value into a single. HexagonStatusFunction then
            // turns that into an optional, and HexagonResultFunction turns the optional into a
            // single. Each result goes to HexagonStatusReporter before the stream is adapted to a
            // completion.
            Observable2 flag = configurationRepository.configuration(UnitSingleton.INSTANCE).observe(LensFeatureFlag.HEXAGON_NN_SKEL_ENABLED);
            Observable2 distinctFlag = ObservableFactory.wrap(flag, flag);
            UnaryFunction flagFilter = HexagonFlagFilter.INSTANCE;
            Observable2 enabled = distinctFlag.filter(value -> invokeHexagonFilter(flagFilter, value));
            UnaryFunction loader = new HexagonLoadFunction(this);
            Observable2 loads = enabled.switchMapSingle(value -> invokeHexagonLoad(loader, value));
            UnaryFunction statusMapper = new HexagonStatusFunction(this);
            Observable2 statuses = loads.switchMapOptional(value -> invokeHexagonStatus(statusMapper, value));
            UnaryFunction resultMapper = HexagonResultFunction.INSTANCE;
            Observable2 results = statuses.concatMapSingle(value -> invokeHexagonResult(resultMapper, value));
            UnaryFunction reporter = new HexagonStatusReporter(this);
            ObservableTap reported = results.doOnNext(value -> invokeHexagonReporter(reporter, value));
            // The completion is subscribed on the scheduler from qualifiedSchedulers.
            status = new CompletionAdapter(reported).subscribeOn(qualifiedSchedulers.scheduler());
        }
        return status;
    }

    /**
     * Watches the Odin and FastDNN TFLite flags together, combined into one value by PairCombiner.
     * Unlike hexagonStatus and tnnStatus, there is no early return on an existing apply status, so
     * every combined value goes through TfliteFlagFilter.
     */
    public final CompletionSource fastDnnStatus() {
        LensCore configurationRepository = this.configurationRepository;
        UnitSingleton scope = UnitSingleton.INSTANCE;
        Observable2 odinFlag = configurationRepository.configuration(scope).observe(LensFeatureFlag.ODIN_TFLITE_ENABLED);
        WrappedObservable odinEnabled = ObservableFactory.wrap(odinFlag, odinFlag);
        Observable2 fastDnnFlag = this.configurationRepository.configuration(scope).observe(LensFeatureFlag.FASTDNN_TFLITE_ENABLED);
        Observable2 combined = Observable2.combineLatest(odinEnabled, ObservableFactory.wrap(fastDnnFlag, fastDnnFlag), PairCombiner.INSTANCE);
        UnaryFunction flagFilter = new TfliteFlagFilter(this);
        Observable2 enabled = combined.filter(value -> invokeTfliteFilter(flagFilter, value));
        UnaryFunction loader = new TfliteLoadFunction(this);
        // TfliteLoadFunction turns each passing pair into a CompletionTask, and ignoreElements
        // drops any emitted items before the completion adapter.
        IgnoredElements loads = enabled.flatMapCompletion(value -> invokeTfliteLoad(loader, value)).ignoreElements();
        return new CompletionAdapter(loads).subscribeOn(qualifiedSchedulers.scheduler());
    }

    /**
     * Same shape as hexagonStatus, but for the TNN_ENABLED flag and without a load stage: kept
     * flag values go straight to TnnStatusFunction, then TnnResultFunction, then
     * TnnStatusReporter.
     */
    public final Completion tnnStatus() {
        Completion status;
        // The cast holds because the constructor stores the TnnConsumer argument in tnnLoader.
        if (((TnnConsumer) tnnLoader).getLibraryApplyStatus().isPresent()) {
            status = EmptyObservable.INSTANCE;
        } else {
            Observable2 flag = configurationRepository.configuration(UnitSingleton.INSTANCE).observe(LensFeatureFlag.TNN_ENABLED);
            Observable2 distinctFlag = ObservableFactory.wrap(flag, flag);
            UnaryFunction flagFilter = TnnFlagFilter.INSTANCE;
            Observable2 enabled = distinctFlag.filter(value -> invokeTnnFilter(flagFilter, value));
            UnaryFunction statusMapper = new TnnStatusFunction(this);
            Observable2 statuses = enabled.switchMapOptional(value -> invokeTnnStatus(statusMapper, value));
            UnaryFunction resultMapper = TnnResultFunction.INSTANCE;
            Observable2 results = statuses.concatMapSingle(value -> invokeTnnResult(resultMapper, value));
            UnaryFunction reporter = new TnnStatusReporter(this);
            ObservableTap reported = results.doOnNext(value -> invokeTnnReporter(reporter, value));
            status = new CompletionAdapter(reported).subscribeOn(qualifiedSchedulers.scheduler());
        }
        return status;
    }

    /**
     * The invoke helpers below share one pattern. Each checks the function with
     * NullChecks2.checkParameter, calls it with the stream value and casts the result to what the
     * operator expects. A result of another type fails with ClassCastException, and a null where a
     * boolean is returned fails on unboxing.
     */
    public static final boolean invokeHexagonFilter(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (Boolean) function.invoke(value);
    }

    public static final SingleTask invokeHexagonLoad(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (SingleTask) function.invoke(value);
    }

    public static final OptionalTask invokeHexagonStatus(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (OptionalTask) function.invoke(value);
    }

    public static final SingleTask invokeHexagonResult(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (SingleTask) function.invoke(value);
    }

    /**
     * The reporter's return value is discarded.
     */
    public static final void invokeHexagonReporter(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        function.invoke(value);
    }

    public static final boolean invokeTfliteFilter(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (Boolean) function.invoke(value);
    }

    /**
     * Returns the task used by flatMapCompletion in fastDnnStatus.
     */
    public static final CompletionTask invokeTfliteLoad(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (CompletionTask) function.invoke(value);
    }

    public static final boolean invokeTnnFilter(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (Boolean) function.invoke(value);
    }

    public static final OptionalTask invokeTnnStatus(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (OptionalTask) function.invoke(value);
    }

    public static final SingleTask invokeTnnResult(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        return (SingleTask) function.invoke(value);
    }

    public static final void invokeTnnReporter(UnaryFunction function, Object value) {
        NullChecks2.checkParameter(function, "");
        function.invoke(value);
    }
}
