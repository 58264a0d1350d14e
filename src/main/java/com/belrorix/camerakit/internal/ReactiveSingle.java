package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Every operator returns a new wrapper around this source and leaves this instance unchanged.
 */
public abstract class ReactiveSingle implements Single2 {

    /**
     * Creates a single from the given callable.
     * @param callable : callable whose result is emitted
     * @return [Single3] prepared from callable
     */
    public static Single3 fromCallable(Callable callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new Single3(callable);
    }

    /**
     * Creates a single from the given subscribe handler.
     * @param onSubscribe : handler called for each subscriber
     * @return [Single4] wrapping the handler
     */
    public static Single4 create(OnSubscribeHandler onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new Single4(onSubscribe);
    }

    /**
     * prepares source to emit result when requested
     * @param supplier : [ValueSupplier] for source
     * @return [Single5] to be provided to subscriber
     */
    public static Single5 defer(ValueSupplier supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new Single5(supplier);
    }

    /**
     * provides ability to zip on sources and combine results using one zipper
     * @param first: first Single source
     * @param second: second Single source
     * @param zipper: Two function combiner to perform task
     * @return zipped single
     */
    public static Single6 zip(ReactiveSingle first, SubscriptionHandle2 second, BiFunction zipper) {
        Objects.requireNonNull(zipper, "zipper is null");
        return new Single6(new Single7(zipper), new Single2[]{first, second});
    }

    /**
     * provides ability to zip on various sources and combine results using one zipper
     * @param sources: Sequence of various Single sources
     * @param zipper: combiner to perform task
     * @return zipped single
     */
    public static Single8 zipList(ArrayList sources, Function zipper) {
        Objects.requireNonNull(zipper, "zipper is null");
        return new Single8(sources, zipper);
    }

    /**
     * prepares a single which signals the given error
     * @param typeThrowable: error to be signalled
     * @return [Single9] return single which will result in provided error
     */
    public static Single9 error(Throwable typeThrowable) {
        Objects.requireNonNull(typeThrowable, "throwable is null");
        return new Single9(typeThrowable);
    }

    /**
     * prepares a single which will emit provided value
     * @param itemType value to be provided to subscriber
     * @return [Single10] return single which will result in provided value
     */
    public static Single10 just(Object itemType) {
        // There is no null check, so a null item is accepted here.
        return new Single10(itemType);
    }

    /**
     * Returns a single that applies mapper to the emitted value. The mapper is checked for null at
     * once.
     */
    public final Single11 map(Function mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Single11(this, mapper);
    }

    /**
     * A null default is rejected at once rather than on subscription.
     */
    public final Single12 defaultIfEmpty(Object defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new Single12(this, defaultItem);
    }

    /**
     * configuration transformer for source, to be provided while creation
     * @param transformer : implementation to transform source into passed stream
     * @return [ReactiveSingle]
     */
    public final ReactiveSingle compose(CombinedTransformer transformer) {
        Objects.requireNonNull(transformer, "transformer is null");
        ReactiveSingle source;
        // A ReactiveSingle result is returned as-is. Any other Single2 is wrapped in Single13. A
        // null result reaches the else branch and throws "source is null".
        Single2 composed = transformer.transform(this);
        if (composed instanceof ReactiveSingle) {
            source = (ReactiveSingle) composed;
        } else {
            Objects.requireNonNull(composed, "source is null");
            source = new Single13(composed);
        }
        return source;
    }

    /**
     * keeps only the values that pass the given predicate
     * @param mapper : predicate to test values with
     * @return filtered ReactiveSingle
     */
    public final ReactiveSingle filter(Predicate mapper) {
        Objects.requireNonNull(mapper, "predicate is null");
        return new WrappedSubscriber(this, mapper);
    }

    /**
     * subscribes to this source on the given scheduler
     * @param scheduler : scheduler to subscribe on
     * @return single subscribing on the scheduler
     */
    public final Single14 subscribeOn(Scheduler2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new Single14(this, scheduler);
    }

    /**
     * once operations are completed for subscription, this api helps in callback
     * @param onFinally : provided task, to be executed once subscription is stopped
     * @return single with task injected
     */
    public final Single15 doFinally(Task onFinally) {
        Objects.requireNonNull(onFinally, "onFinally is null");
        return new Single15(this, onFinally);
    }

    /**
     * performs provided callback on success i.e.:
     * source has emitted value successfully without any error
     * @param onSuccess : provided task , to be executed if success is achieved
     * @return single calling the consumer on success
     */
    public final ScopedSubscriber doOnSuccess(Consumer2 onSuccess) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        return new ScopedSubscriber(this, onSuccess);
    }

    /**
     * subscribes the given observer; failures other than NullPointerException
     * are wrapped in a NullPointerException
     * @param observer : observer to subscribe, must not be null
     */
    public final void subscribe(SubscriberSink observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            this.subscribeActual(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown unchanged. Every other failure reaches the caller as a
            // NullPointerException with the original as its cause.
            ErrorReporter2.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * conversion of the single to Observable, this is achieved by [Function] mapper
     * @param mapper : mapping function which will convert each value as an element to the observable
     * @return instance of Observable
     */
    public final Observable2 toObservable(Function mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Observable5(this, mapper);
    }

    /**
     * Returns a single that delivers on the given scheduler. A null scheduler is rejected at once.
     */
    public final Single16 observeOn(Scheduler2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new Single16(this, scheduler);
    }

    /**
     * The filter and the cast both use WithContentOpened.class. Change them together.
     */
    public final Single17 filterByType() {
        Predicate2 typeCheck = new Predicate2(WithContentOpened.class);
        WrappedSubscriber filtered = new WrappedSubscriber(this, typeCheck);
        Caster caster = new Caster(WithContentOpened.class);
        return new Single17(filtered, caster);
    }

    /**
     * Returns the same Single17 type as filterByType, built here from this source and the mapper.
     */
    public final Single17 flatMapObservable(Function mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Single17(this, mapper);
    }

    public final Single18 toFlowable() {
        return new Single18(this);
    }

    /**
     * The other source is checked for null at once, not on subscription.
     */
    public final Single19 concatWith(ReactiveSingle other) {
        Objects.requireNonNull(other, "other is null");
        return new Single19(this, other);
    }

    /**
     * subscribes the given observer to this source
     * @param observer [SubscriberSink]
     */
    public abstract void subscribeActual(SubscriberSink observer);
}
