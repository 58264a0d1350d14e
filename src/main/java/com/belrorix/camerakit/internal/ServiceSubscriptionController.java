/*
 * Result source for a picker request that also builds a shared stream from a producer and a
 * children-protection observable. subscribe schedules a PickerLaunchTask on the scheduler and
 * forwards each result the task delivers to the observer, and disposing that subscription closes
 * the scheduled handle. The deferred field wraps buildResult so the combined stream is assembled
 * only on subscription. Disposal state is split over disposableRef and disposables, and isDisposed
 * needs both.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import picker.PickerContract;
import app.media.picker.Scheduler;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class ServiceSubscriptionController implements PickerContract, Single, Disposable {

    public final Scheduler scheduler;
    public final Producer producer;
    public final Observable3 childrenProtection;
    public final Resources resources;
    public final Clock clock;
    public final SwappableRef disposableRef;
    public final CompositeDisposable disposables;
    public final DeferredObservable deferred;

    public ServiceSubscriptionController(
            Scheduler scheduler, Producer producer, Observable3 observable3,
            Resources resources, SchedulerWrapper schedulerWrapper
    ) {
        this.scheduler = scheduler;
        this.producer = producer;
        this.childrenProtection = observable3;
        this.resources = resources;
        this.clock = schedulerWrapper;
        this.disposableRef = new SwappableRef(Disposable.empty());
        this.disposables = new CompositeDisposable();
        // defer postpones buildResult, and with it the call to producer.get(), until subscription.
        this.deferred = Observable2.defer(() -> buildResult(this));
    }

    @Override
    public final boolean isDisposed() {
        // True only when the current reference and the composite are both disposed.
        return this.disposableRef.isDisposed() && this.disposables.disposed;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposableRef.value);
        this.disposables.dispose();
    }

    @Override
    public final void subscribe(ResultObserver2 observer) {
        Intrinsics2.checkNotNullParameter(observer, "observer");
        Scheduler scheduler = this.scheduler;
        // The task receives the WHEN_DISMISSED_OR_MISSING behaviour and the Dismissed result
        // instance alongside the consumer that forwards results.
        PickerContract.PickerRequest.DismissBehavior dismissBehavior = PickerContract.PickerRequest.DismissBehavior.WHEN_DISMISSED_OR_MISSING;
        PickerContract.PickerRequest.PickerResult.Dismissed dismissed = PickerContract.PickerRequest.PickerResult.Dismissed.INSTANCE;
        Consumer forwardResult = obj -> forwardResult(observer, (PickerContract.PickerRequest.PickerResult) obj);
        Closeable schedule = scheduler.schedule(new PickerLaunchTask(this, dismissBehavior, forwardResult, dismissed));
        // The observer gets a Disposable that closes the scheduled handle, so disposing the
        // subscription is what closes it.
        observer.onSubscribe(Disposable.fromAction(() -> closeAttachment(schedule)));
    }

    @Override
    public final Closeable attach(PickerContract.PickerRequest input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        // Only checks that input is non-null; the returned Closeable does nothing.
        return () -> doNothing();
    }

    // --- Helper methods ---

    public static final Optional toOptional(ExtensionRegistryProvider provider, Object obj) {
        // Applies the provider and casts its result; a result of another type fails with
        // ClassCastException.
        Intrinsics2.checkNotNullParameter(provider, "$tmp0");
        return (Optional) provider.invoke(obj);
    }

    public static final Optional asOptional(ExtensionRegistryProvider provider, Object obj) {
        Intrinsics2.checkNotNullParameter(provider, "$tmp0");
        return (Optional) provider.invoke(obj);
    }

    public static final Single mapToSingle(ExtensionRegistryProvider provider, Object obj) {
        Intrinsics2.checkNotNullParameter(provider, "$tmp0");
        return (Single) provider.invoke(obj);
    }

    // --- Lambda targets ---

    public static final void forwardResult(ResultObserver2 observer, PickerContract.PickerRequest.PickerResult result) {
        Intrinsics2.checkNotNullParameter(observer, "$observer");
        observer.onNext(result);
    }

    public static final void closeAttachment(Closeable attachment) {
        try {
            // Any throwable from close, checked or not, is rethrown through sneakyThrow without
            // wrapping.
            Intrinsics2.checkNotNullParameter(attachment, "$attachment");
            attachment.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void doNothing() {
        // no-op
    }

    public static final Single buildResult(ServiceSubscriptionController controller) {
        Intrinsics2.checkNotNullParameter(controller, "this$0");
        // Steps: the producer's observable; children-protection values mapped to Optional and
        // moved onto AudioScheduler.INSTANCE; the two joined with combineLatest; each joined value
        // mapped to a Single through DelayedLensResult and flattened; each result mapped to an
        // Optional through LegalPromptHasher; finally published with refCount.
        Observable2 producerResult = (Observable2) controller.producer.get();
        Observable2 childrenObservable = controller.childrenProtection.observe();
        ExtensionRegistryProvider optionalMapper = Mappers.TO_OPTIONAL;
        Observable2 childrenOptional = childrenObservable
                .map(obj -> toOptional(optionalMapper, obj))
                .observeOn(AudioScheduler.INSTANCE);
        Observable2 combined = Observables.combineLatest(producerResult, childrenOptional);
        ExtensionRegistryProvider singleMapper = new DelayedLensResult(controller);
        Observable2 singles = combined.flatMap(obj -> mapToSingle(singleMapper, obj));
        ExtensionRegistryProvider adapterMapper = new LegalPromptHasher(controller);
        Observable2 result = singles.map(obj -> asOptional(adapterMapper, obj));
        return result.publish().refCount();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so T is inferred at the call site and the compiler accepts the
        // throw; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
