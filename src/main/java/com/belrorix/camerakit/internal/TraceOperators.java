/*
 * Static helpers that add tracing to reactive types under a tag, each through a function object
 * bound to that tag. Some observe items through doOnNext or doOnEach, and some hand the whole
 * stream to a tag-bound transformer through compose or switchMap. The Completable variant and
 * traceSingle first create a source from a tag-bound callback, then flat-map it to a mapper
 * holding both the original source and the tag. The accept and invoke helpers below are the lambda
 * bodies: each null-checks the function and calls invoke.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.tracing.annotation.TraceMethod;

public abstract class TraceOperators {
    @TraceMethod
    public static final <T> Observable2 traceFlowable(Observable2 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 flowableTraceFunction = new FlowableTraceFunction(tag);
        Observable2 traced = source.doOnNext(value -> acceptFlowableValue(flowableTraceFunction, value));
        Function3 unitFunction = UnitFunction.INSTANCE;
        return traced.doOnEach(value -> acceptTraceValue(unitFunction, value));
    }

    @TraceMethod
    public static final <T> ReactiveSingle traceMaybe(ReactiveSingle source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 maybeTraceFunction = new MaybeTraceFunction(tag);
        ReactiveSingle compose = source.compose(value -> invokeMaybeMapper(maybeTraceFunction, value));
        Intrinsics2.checkNotNullExpressionValue(compose, "T> Maybe<T>.traceToFirst\u2026_TRACE) }\n        }\n    }");
        return compose;
    }

    @TraceMethod
    public static final <T> Observable4 traceObservable(Observable4 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 loggingFunction = new LoggingFunction(tag);
        return source.doOnNext(value -> acceptObservableValue(loggingFunction, value));
    }

    @TraceMethod
    public static final <T> Observable2 traceFlowableTransformed(Observable2 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 flowableTransformFunction = new FlowableTransformFunction(tag);
        return source.compose(value -> invokeFlowableMapper(flowableTransformFunction, value));
    }

    @TraceMethod
    public static final Completable traceCompletable(Completable source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Observable3 create = Observable3.create(new LookupCallable(tag));
        Function3 requestMapper = new RequestMapper(source, tag);
        return create.flatMapCompletable(value -> invokeCompletableMapper(requestMapper, value));
    }

    @TraceMethod
    public static final <T> Observable3 traceSingle(Observable3 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Observable3 create = Observable3.create(new SingleTraceSource(tag));
        Function3 singleTraceMapper = new SingleTraceMapper(source, tag);
        return create.flatMap(value -> invokeSingleMapper(singleTraceMapper, value));
    }

    @TraceMethod
    public static final <T> Observable3 traceSingleMapped(Observable3 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 singleMappedTracer = new SingleMappedTracer(tag);
        // Each source value is switched to the EventListener3 that a SingleMappedTracer for the
        // tag builds from it.
        return source.switchMap(value -> invokeSingleMappedMapper(singleMappedTracer, value));
    }

    @TraceMethod
    public static final <T> Observable3 traceSingleDeferred(Observable3 source, String tag) {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        Function3 singleItemMapper = new SingleItemMapper(tag);
        // Same as traceSingleMapped except that a SingleItemMapper for the tag builds the inner
        // source.
        return source.switchMap(value -> invokeSingleDeferredMapper(singleItemMapper, value));
    }

    /**
     * Each accept helper discards the function's return value; only the call's effect matters.
     */
    public static final void acceptObservableValue(Function3 function3, Object t) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(t);
    }

    public static final void acceptFlowableValue(Function3 function3, Object t) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(t);
    }

    public static final void acceptTraceValue(Function3 function3, Object t) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(t);
    }

    /**
     * Each invoke helper casts the function's result to the type its operator needs, so a function
     * returning another type fails here with ClassCastException.
     */
    public static final Single invokeFlowableMapper(Function3 function3, Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Single) function3.invoke(observable2);
    }

    public static final MaybeSource invokeMaybeMapper(Function3 function3, ReactiveSingle reactiveSingle) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (MaybeSource) function3.invoke(reactiveSingle);
    }

    public static final CompletableSource invokeCompletableMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (CompletableSource) function3.invoke(obj);
    }

    public static final void acceptSingleValue(Function3 function3, Object t) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(t);
    }

    public static final EventListener3 invokeSingleMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (EventListener3) function3.invoke(obj);
    }

    public static final EventListener3 invokeSingleMappedMapper(Function3 function3, Observable3 observable3) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (EventListener3) function3.invoke(observable3);
    }

    public static final EventListener3 invokeSingleDeferredMapper(Function3 function3, Observable3 observable3) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (EventListener3) function3.invoke(observable3);
    }

    /**
     * Untagged variant: each value goes to the shared IdentityFunctions instance and its result is
     * ignored.
     */
    public static final Observable5 traceObservableValues(Observable4 source) {
        Function3 function3 = IdentityFunctions.INSTANCE;
        return source.doOnNext(value -> acceptSingleValue(function3, value));
    }
}
