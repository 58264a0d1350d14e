/*
 * Runs lens work through a lazy source factory. withTimeout delegates to the factory, and
 * startAsync wraps a LensStartSource in an observable. runSuspend and runBlocking both block the
 * calling thread. runBlocking extracts a payload from the action and loads a key set when the
 * payload provides keys. It passes the result through SetEmitFunction, built with the scheduler,
 * waits for the single outcome, and hands the action paired with that value to the factory.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class SyncLensRunner implements TransformerStage {
    public final LazySourceFactory factory;
    public final CacheStore session;
    public final SchedulerProvider scheduler;

    public SyncLensRunner(DefaultLazySourceFactory factory, CacheStore session, SchedulerProvider scheduler) {
        this.factory = factory;
        this.session = session;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable2 withTimeout(long timeout, TimeUnit timeUnit) {
        NullChecks2.checkParameterNotNull(timeUnit, "timeUnit");
        return this.factory.withTimeout(timeout, timeUnit);
    }

    @Override
    public final Observable3 startAsync(Object obj, ValueProvider3 onStarted, Function3 onFinished) {
        NullChecks2.checkParameterNotNull(onStarted, "onStarted");
        NullChecks2.checkParameterNotNull(onFinished, "onFinished");
        return Observable3.create(new LensStartSource(false, this.session, obj, this.factory, onStarted, onFinished, this.scheduler));
    }

    @Override
    public final Object runSuspend(Marker16 marker) {
        // Despite the name, this blocks exactly as runBlocking does.
        return runBlocking(marker);
    }

    @Override
    public final Object runBlocking(Object obj) {
        LensPayload payload;
        EmptyBase4 action = (EmptyBase4) obj;
        // The payload comes from a metrics source's getter or a holder's field; any other action
        // yields null.
        if (action instanceof AbstractMetricsSource) {
            payload = ((AbstractMetricsSource) action).getPayload();
        } else {
            if (action instanceof PayloadHolder) {
                payload = ((PayloadHolder) action).payload;
            } else {
                payload = null;
            }
        }
        // Only KeyProvider payloads load keys; a null or other payload emits an empty set, so the
        // factory still receives a value.
        Observable3 source = payload instanceof KeyProvider
                ? Observable3.fromSource(new KeyLoadSource(payload, this.scheduler)).map((new KeyMapper(payload, this.scheduler))::apply)
                : Observable3.just(EmptySet.INSTANCE);

        SetEmitFunction emitFunction = new SetEmitFunction(this.scheduler);
        Observable3 composed = source.compose(new FunctionAdapter(emitFunction));
        BlockingResultObserver observer = new BlockingResultObserver();
        composed.subscribe(observer);
        // Wait on the calling thread until the source delivers a value or an error.
        if (observer.getCount() != 0) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interrupt, the observer is marked disposed and the upstream subscription is
                // cancelled before the exception is rethrown.
                observer.disposed = true;
                Disposable2 upstream = observer.upstream;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw ExceptionUtils.wrapOrThrow(e);
            }
        }
        Throwable error = observer.error;
        // On success the original action is paired with the value the observer received.
        if (error == null) {
            Object value = observer.value;
            LazySourceFactory factory = this.factory;
            return factory.create(new Pair2(obj, value));
        }
        // Errors from the source surface here on the calling thread.
        throw ExceptionUtils.wrapOrThrow(error);
    }
}
