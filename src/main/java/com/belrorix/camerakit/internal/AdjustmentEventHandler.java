/*
 * Bridges adjustment requests to a reactive pipeline over the lens outputs stream. Each of
 * isEnabled, applyTo and removeFrom first checks the shared DisposableCell. Once the cell is
 * disposed, the callback is answered at once with false or Unavailable. Otherwise the adjustment
 * is resolved against outputs, mapped through a helper function, and its result reaches the
 * callback through a subscription held by that same cell, so disposal also drops pending work.
 * Applied adjustment URIs passed to the consumer go to a FlushHandle, and the relay map is cleared
 * when the cell is disposed.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdjustmentEventHandler extends ProcessorConnector implements Adjustments.Session.Adjuster, Lifecycle {
    public final Consumer2 adjustmentConsumer;
    public final LensState callbacks;
    /**
     * Outer values are maps keyed by URI strings; hasAppliedAdjustmentFor scans every key of every
     * inner map.
     */
    public final ConcurrentHashMap appliedAdjustmentUriBoundBinaryRelays;
    public final FlushHandle flushHandle;
    public final DisposableCell lifecycle;
    public final Observable2 outputs;
    public final LazyValue outputsLazy;

    public AdjustmentEventHandler(LensState lensState, Observable2 observable2, Observable2 observable22, DisposableCell disposableCell) {
        super(observable2, disposableCell);
        this.callbacks = lensState;
        this.outputs = observable22;
        this.lifecycle = disposableCell;
        this.appliedAdjustmentUriBoundBinaryRelays = new ConcurrentHashMap<>();
        this.flushHandle = FlushHandle.create();
        // The updates subscription and the clearing action both belong to the cell, so disposing
        // it ends the subscription and empties the relay map.
        disposableCell.add(lensState.updates().subscribe());
        disposableCell.add(Disposable2.fromAction(() -> clearRelays(this)));
        this.adjustmentConsumer = given0 -> onAdjustmentApplied(this, (AdjustmentUri) given0);
        // The outputs observable is not built here; getOutputs obtains it from this lazy value,
        // whose factory receives this handler.
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new ObservableFactory(this));
    }

    /**
     * These static map and deliver helpers adapt a Function1 to the lambda shapes the reactive
     * operators accept, casting each result to the type its stage expects.
     */
    public static final AsyncResult mapRemoveResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        return (AsyncResult) function1.invoke(obj);
    }

    public static final void deliverRemoveResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        function1.invoke(obj);
    }

    public static final void clearRelays(AdjustmentEventHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "");
        handler.appliedAdjustmentUriBoundBinaryRelays.clear();
    }

    public static final void onAdjustmentApplied(AdjustmentEventHandler handler, AdjustmentUri adjustmentUri) {
        Intrinsics.checkNotNullParameter(handler, "");
        handler.flushHandle.accept(adjustmentUri);
    }

    public static final AsyncResult mapApplyResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        return (AsyncResult) function1.invoke(obj);
    }

    public static final void deliverApplyResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        function1.invoke(obj);
    }

    public static final Boolean mapEnabledState(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        return (Boolean) function1.invoke(obj);
    }

    public static final void deliverEnabledResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        function1.invoke(obj);
    }

    @Override
    public final void isEnabled(Adjustments.Session.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        // When the handler is disposed, no pipeline is built and the callback receives false
        // synchronously.
        if (!this.lifecycle.isDisposed) {
            ReactiveSingle y = AdjustmentMappingKt.applyAdjustment(this.outputs, adjustment);
            Function1 predicate = AdjustmentEnabledPredicate.INSTANCE;
            // A mapped value that fails the predicate yields no item, which defaultIfEmpty turns
            // into false; cache lets a later subscriber reuse that single result.
            ReactiveSingle j0 = y.filter(given0 -> mapEnabledState(predicate, given0)).defaultIfEmpty(Boolean.FALSE).cache();
            adjustment.toString();
            DisposableCell disposableCell = this.lifecycle;
            Function1 resultCallback = new BooleanCallbackAdapter(consumer);
            SingleObserverHelper.subscribeNext(j0, disposableCell, given0 -> deliverEnabledResult(resultCallback, given0));
            return;
        }
        consumer.accept(Boolean.FALSE);
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    @Override
    public final Consumer2 getConsumer() {
        return this.adjustmentConsumer;
    }

    /**
     * Always reports ready, and clear below does nothing, so the relay map is emptied only when
     * the lifecycle cell is disposed.
     */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void applyTo(Adjustments.Session.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        if (!this.lifecycle.isDisposed) {
            ReactiveSingle y = AdjustmentMappingKt.applyAdjustment(this.outputs, adjustment);
            Function1 applyFunction = new ApplyAdjustmentFunction(this, adjustment);
            // Errors in the apply step are replaced by RestartExecutionsInvocationHandler.INSTANCE
            // rather than reaching the callback as failures.
            MaybeWrapper maybe = new MaybeWrapper(y.flatMap(given0 -> mapApplyResult(applyFunction, given0)).onErrorReturnItem(RestartExecutionsInvocationHandler.INSTANCE));
            adjustment.toString();
            DisposableCell disposableCell = this.lifecycle;
            Function1 resultCallback = new ApplyResultCallback(adjustment, consumer);
            ObserverHelper.subscribeNext(maybe, disposableCell, given0 -> deliverApplyResult(resultCallback, given0));
            return;
        }
        // After disposal the caller still gets an answer: an Unavailable result carrying the
        // adjustment.
        consumer.accept(new Adjustments.Session.Adjuster.Result.Unavailable(adjustment));
    }

    @Override
    public final void removeFrom(Adjustments.Session.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        if (!this.lifecycle.isDisposed) {
            // A fresh identity token is made on each call and handed to RemoveAdjustmentFunction,
            // so two removals never share a token.
            Object obj = new Object();
            ReactiveSingle y = AdjustmentMappingKt.applyAdjustment(this.outputs, adjustment);
            Function1 removeFunction = new RemoveAdjustmentFunction(this, obj, adjustment);
            // Any error during removal is reported to the callback as false.
            MaybeWrapper maybe = new MaybeWrapper(y.flatMap(given0 -> mapRemoveResult(removeFunction, given0)).onErrorReturnItem(Boolean.FALSE));
            adjustment.toString();
            DisposableCell disposableCell = this.lifecycle;
            Function1 resultCallback = new RemoveResultCallback(consumer);
            ObserverHelper.subscribeNext(maybe, disposableCell, given0 -> deliverRemoveResult(resultCallback, given0));
            return;
        }
        consumer.accept(Boolean.FALSE);
    }

    @Override
    public final boolean hasAppliedAdjustmentFor(AdjustmentUri adjustmentUri) {
        Collection collection = this.appliedAdjustmentUriBoundBinaryRelays.values();
        Intrinsics.checkNotNullExpressionValue(collection, "appliedAdjustmentUriBoundBinaryRelays.values");
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Map map = (Map) it.next();
                Intrinsics.checkNotNullExpressionValue(map, "uriToSubject");
                if (!map.isEmpty()) {
                    Iterator it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        if (RequestMatcher.isGetRequestFor(adjustmentUri, (String) ((Map.Entry) it2.next()).getKey())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
