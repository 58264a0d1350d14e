/*
 * Connects media picker inputs to processing streams in one of two modes chosen by shared. In
 * shared mode, openPicker stores at most one pending input under the lock and wakes waiters.
 * observe blocks on the io scheduler until an input is present or its emitter is done, then emits
 * that input through SourceSelectingFunction. In the other mode, openPicker subscribes to upstream
 * merged with a lazily created completion emitter and maps items through PickerFunction. The
 * returned Closeable either clears the pending input or disposes that subscription.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.media.picker.MediaPicker;
import app.media.picker.Scheduler;

public final class SingleInputProcessor implements MediaPicker, ObservableProvider2, EffectSource {

    public final Scheduler processor;
    public final Observable2 upstream;
    public final boolean shared;
    public final Clock scheduler;
    /**
     * The single slot shared by openPicker, its Closeable and observe; it is read and changed only
     * while the lock is held.
     */
    public final AtomicReference<Picker> pendingInput;
    public final ReentrantLock lock;
    public final Condition inputAvailable;
    public final LazyValue lazyCompletion;

    public SingleInputProcessor(Scheduler processor, Observable2 upstream, boolean shared, SchedulerWrapper scheduler) {
        this.processor = processor;
        this.upstream = upstream;
        this.shared = shared;
        this.scheduler = scheduler;
        this.pendingInput = new AtomicReference<>();
        this.lock = new ReentrantLock();
        this.inputAvailable = lock.newCondition();
        // Created once on first use and shared by every non-shared openPicker call.
        this.lazyCompletion = LazyFactory.createSynchronizedLazy(Initializers.EMPTY);
    }

    @Override
    public final Closeable openPicker(Picker input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        if (shared) {
            lock.lock();
            try {
                // Only one input may be pending: a second open before the first is closed throws
                // IllegalStateException.
                if (pendingInput.compareAndSet(null, input)) {
                    inputAvailable.signalAll();
                } else {
                    throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
                }
            } finally {
                lock.unlock();
            }
            return () -> {
                lock.lock();
                try {
                    // Clears the slot only if it still holds this input. Closing an old picker
                    // twice, or after a newer input, leaves the newer one in place.
                    pendingInput.compareAndSet(input, null);
                } finally {
                    lock.unlock();
                }
            };
        } else {
            Observable2 observable = upstream;
            CompletableEmitter emitter = (CompletableEmitter) lazyCompletion.getValue();
            // Each call subscribes again to upstream, combined with the same shared emitter.
            Observable2 source = Observables.sourceOf(observable, new SingleEmitterObservable(emitter));
            Function3 picker = new PickerFunction(input);
            return DisposableUtils.toCloseable(source
                    .flatMap(item -> (ObservableSource2) picker.invoke(item))
                    .subscribe());
        }
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Function3 dispatcher = new ViewStateDispatcher(this);
        // Subscribes once per call, and the caller owns the returned disposable.
        return upstream.flatMap(item -> (ObservableSource2) dispatcher.invoke(item)).subscribe();
    }

    @Override
    public final Observable2 observe(AbstractCompletableTask source) {
        Observable2 inputs = Observable2.create((ContentListener emitter) -> {
            // On disposal, wakes any waiter when no input is pending, so the wait loop below
            // rechecks isDone instead of blocking forever.
            Disposable2 disposable = Disposable2.fromAction(() -> {
                lock.lock();
                try {
                    if (pendingInput.get() == null) {
                        inputAvailable.signalAll();
                    }
                } finally {
                    lock.unlock();
                }
            });
            // Registered before the wait, so disposing during the wait triggers the wake-up above.
            DisposableHelper.setOnce((ConsumerSubscriber2) emitter, disposable);
            lock.lock();
            try {
                // Waits until an input is opened or the emitter is done.
                while (true) {
                    // The while loop also absorbs spurious wake-ups from await.
                    if (((ConsumerSubscriber2) emitter).isDone()) {
                        break;
                    } else if (pendingInput.get() != null) {
                        break;
                    } else {
                        inputAvailable.await();
                    }
                }
            } finally {
                lock.unlock();
            }
            // Read again after unlocking. It may be null if the emitter finished, and then nothing
            // is emitted.
            Picker input = pendingInput.get();
            if (input != null) {
                ((ConsumerSubscriber2) emitter).accept(input);
            }

        })
                .subscribeOn(scheduler.getIoScheduler());
        Function3 sourceSelector = new SourceSelectingFunction(source);
        return inputs.flatMap(item -> (ObservableSource2) sourceSelector.invoke(item));
    }
}
