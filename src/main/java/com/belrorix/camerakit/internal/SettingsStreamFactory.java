/*
 * Builds one shared stream of lens load results and splits it into an unresolved and a resolved
 * stream; observe picks one according to the settings type. Inside, a serialized subject feeds
 * update lists that are accumulated, turned into load parameters, reduced and filtered, and a
 * switchMap then runs the reload. When that pipeline ends, the remote asset holder is disposed.
 * The static helpers only cast what stored Function3 and BinaryMapper objects return, so they can
 * be used as lambdas.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class SettingsStreamFactory implements StreamFactory {
    /**
     * Disposed by doFinally when the lens pipeline completes, fails or is disposed.
     */
    public final RemoteAssetsHolder holder;
    public final ResourceManager resourceManager;
    public final LensSource2 lensSource;
    /**
     * Replayed and auto-connected: the first subscriber connects it, and later subscribers get the
     * replayed values.
     */
    public final SharedObservable unresolvedStream;
    public final SharedObservable resolvedStream;

    /**
     * Used by scanWith to fold one mapped value into the running LoadParams.
     */
    public static final LoadParams applyReducer(BinaryMapper function, LoadParams params, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (LoadParams) function.apply(params, value);
    }

    /**
     * Builds the whole pipeline; defer calls this once for each subscription it gets.
     */
    public static final ObservableSource2 createLensStream(SettingsStreamFactory factory) {
        Intrinsics2.checkNotNullParameter(factory, "this$0");
        EmptyCollection empty = EmptyCollection.INSTANCE;
        // Seeded through withDefault with the empty collection, and serialized so that calls from
        // different threads reach it one at a time.
        SerializedSubject subject = ValueSubject.withDefault(empty).serialized();
        // Given to ReloadMapper; subscribing to it completes the subject and then its own emitter.
        EmitterObservable completion = Observable2.create(emitter -> completeAll(subject, emitter));
        Function3 updateMapper = new UpdateMapper(factory);
        // scan merges each update list with everything so far through appendNewLenses.
        Observable2 updates = subject.flatMap(value -> invokeUpdateMapper(updateMapper, value)).scan((acc, latest) -> appendNewLenses((List) acc, (List) latest));
        Function3 loadParamsMapper = new LoadParamsMapper(factory);
        Observable2 mapped = updates.flatMap(value -> invokeLoadParamsMapper(loadParamsMapper, value));
        // Starting state for the reduction: two empty collections and false.
        LoadParams initial = new LoadParams(empty, empty, false);
        BinaryMapper reducer = LoadParamsReducer.INSTANCE;
        Observable2 reduced = mapped.scanWith(initial, (acc, value) -> applyReducer(reducer, (LoadParams) acc, value));
        Function3 resultPredicate = ResultMapper.INSTANCE;
        // Only reduced parameters that ResultMapper accepts go on to a reload.
        Observable2 filtered = reduced.filter(value -> testResultPredicate(resultPredicate, value));
        Function3 reloadMapper = new ReloadMapper(completion, factory, subject);
        // switchMap drops the running reload when new parameters arrive, so only results from the
        // latest parameters come through.
        return filtered.switchMap(value -> invokeReloadMapper(reloadMapper, value)).doFinally(() -> disposeHolder(factory));
    }

    public static final List invokeFlattener(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    /**
     * latest is passed to plus as the first list and acc as the second, which is the reverse of
     * the parameter order.
     */
    public static final List appendNewLenses(List acc, List latest) {
        Intrinsics2.checkNotNullExpressionValue(acc, "acc");
        Intrinsics2.checkNotNullExpressionValue(latest, "new");
        return ListUtils.plus(latest, acc);
    }

    /**
     * Completes the subject before the emitter, so the update source ends first.
     */
    public static final void completeAll(SerializedSubject subject, ContentListener emitter) {
        subject.onComplete();
        ((ConsumerSubscriber2) emitter).complete();
    }

    public static final MappedSource invokeUpdateMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (MappedSource) function.invoke(value);
    }

    public static final void disposeHolder(SettingsStreamFactory factory) {
        Intrinsics2.checkNotNullParameter(factory, "this$0");
        factory.holder.dispose();
    }

    public static final MappedSource invokeLoadParamsMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (MappedSource) function.invoke(value);
    }

    public static final boolean testResultPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public static final ObservableSource2 invokeReloadMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource2) function.invoke(value);
    }

    public static final ObservableSource2 invokeLensLoadMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource2) function.invoke(value);
    }

    public static final List invokeLoadResultMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    public static final List invokeResolvedMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    public static final boolean testResolvedPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public static final List invokeUnresolvedMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    public static final boolean testUnresolvedPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Loads each entry one after another through concatMap, keeping the input order. It collects
     * all results into one list and maps that list with params into the final value; with no
     * entries the collected list is empty.
     */
    public final MappedSingle loadLenses(LoadParams params) {
        Observable2 entries = Observable2.fromIterable(params.entries);
        Function3 lensLoadMapper = new LensLoadMapper(this);
        Observable2 loaded = entries.concatMap(value -> invokeLensLoadMapper(lensLoadMapper, value));
        Checks.verifyPositive(16, "capacityHint");
        Single2 single = new ToListSingle(loaded);
        Function3 loadResultMapper = new LoadResultMapper(params, this);
        return single.map(value -> invokeLoadResultMapper(loadResultMapper, value));
    }

    public SettingsStreamFactory(RemoteAssetsHolder holder, ResourceManager resourceManager, DefaultLensSource lensSource) {
        this.holder = holder;
        this.resourceManager = resourceManager;
        this.lensSource = lensSource;
        // defer builds a new pipeline for each upstream subscription, and replay().autoConnect()
        // makes all derived streams share one connection.
        Observable2 shared = Observable2.defer(() -> createLensStream(this)).replay().autoConnect();
        Function3 flattener = ListFlattener.INSTANCE;
        shared.map(value -> invokeFlattener(flattener, value)).distinctUntilChanged().replay().autoConnect();
        Function3 unresolvedMapper = UnresolvedMapper.INSTANCE;
        Observable2 unresolved = shared.map(value -> invokeUnresolvedMapper(unresolvedMapper, value));
        Function3 unresolvedPredicate = LensFlagMapper.INSTANCE;
        // Unresolved stream: maps each shared value with UnresolvedMapper, keeps those
        // LensFlagMapper accepts, and replays them to later subscribers.
        this.unresolvedStream = unresolved.filter(value -> testUnresolvedPredicate(unresolvedPredicate, value)).replay().autoConnect();
        Function3 resolvedMapper = ResultValueMapper.INSTANCE;
        Observable2 resolved = shared.map(value -> invokeResolvedMapper(resolvedMapper, value));
        Function3 resolvedPredicate = ResultFilter.INSTANCE;
        // Resolved stream: the same pattern with ResultValueMapper and ResultFilter on the same
        // shared upstream.
        this.resolvedStream = resolved.filter(value -> testResolvedPredicate(resolvedPredicate, value)).replay().autoConnect();
    }

    @Override
    public final Observable2 observe(BaseSettings baseSettings) {
        SharedObservable observable2;
        baseSettings.toString();
        // Settings types other than these two throw IllegalEventException.
        if (baseSettings instanceof UnresolvedSettings) {
            observable2 = this.unresolvedStream;
            Intrinsics2.checkNotNullExpressionValue(observable2, "unresolved");
        } else if (baseSettings instanceof ResolvedSettings) {
            observable2 = this.resolvedStream;
            Intrinsics2.checkNotNullExpressionValue(observable2, "resolved");
        } else {
            throw new IllegalEventException();
        }
        return observable2;
    }
}
