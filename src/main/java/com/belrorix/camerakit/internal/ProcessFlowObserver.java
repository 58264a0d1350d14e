/*
 * Event handler that, when its event arrives, looks up the session's processor subject under the
 * owner's lock and starts a processing chain on it, storing that chain's subscription in the
 * event's disposable. A disposed event ends the session instead. Items from the subject are
 * processed one after another through ProcessStarter, and SessionCleanup for the same session id
 * is attached with doFinally.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFlowObserver implements EventHandler {
    public final CacheStore owner;
    public final long sessionId;
    public final ValueProvider3 onStarted;
    public final Object input;
    public final Object context;
    public final UnaryFunction onFinished;
    public final DefaultAudioPlayer callback;

    public ProcessFlowObserver(CacheStore owner, long sessionId, ValueProvider3 onStarted, Object input, DefaultAudioPlayer callback, Object context, UnaryFunction onFinished) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.onStarted = onStarted;
        this.input = input;
        this.context = context;
        this.onFinished = onFinished;
        this.callback = callback;
    }

    @Override
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable; other types throw ClassCastException.
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        // An already disposed event ends the session without looking up a subject.
        if (disposable.isDisposed()) {
            CacheStore.finishSession(this.owner, this.sessionId);
            return;
        }
        // Checked again, so the else branch runs only if the event was disposed between the two
        // checks.
        if (!disposable.isDisposed()) {
            CacheStore owner = this.owner;
            ReentrantLock lock = owner.lock;
            long sessionId = this.sessionId;
            // The lock covers only the map lookup; the chain is built and subscribed after it is
            // released.
            lock.lock();
            ProcessorSubject audioSubject;
            try {
                audioSubject = (ProcessorSubject) owner.subjects.get(sessionId);
            } finally {
                lock.unlock();
            }
            // replace stores the chain's subscription in the event, so disposing the event stops
            // the chain; when no subject is registered for sessionId, null is stored and no chain
            // starts.
            DisposableRefs.replace(disposable,
                    audioSubject != null
                    ? new SubjectSource(audioSubject).concatMap((new ProcessStarter(this.owner, this.sessionId, disposable, onStarted, input, callback, context, onFinished))::apply).doFinally(new SessionCleanup(this.owner, this.sessionId)).subscribe()
                    : null);
        } else {
            CacheStore.finishSession(this.owner, this.sessionId);
        }
    }
}
