/*
 * Sits between an upstream subscription and a downstream Subscriber, running onNextAction on
 * subscribe, onRequestAction on request and onCancelAction on cancel. The upstream field doubles
 * as state: once it holds RequestValidator.CANCELLED, completion no longer reaches downstream and
 * errors go to PluginHooks instead. onSubscribe must run first, since request and cancel use
 * upstream.
 */
package com.belrorix.camerakit.internal;

public final class CancellableSubscriber implements ReactiveSubscriber, SubscriptionHandle {
    public final Subscriber downstream;
    public final Task onCancelAction;
    public final Consumer2 onNextAction;
    public final EmptyMarker4 onRequestAction;
    public SubscriptionHandle upstream;

    public CancellableSubscriber(Subscriber downstream, Consumer2 onNextAction, EmptyMarker4 onRequestAction, Task onCancelAction) {
        this.downstream = downstream;
        this.onNextAction = onNextAction;
        this.onCancelAction = onCancelAction;
        this.onRequestAction = onRequestAction;
    }

    @Override
    public final void request(long n) {
        try {
            this.onRequestAction.getClass();
        } catch (Throwable th) {
            ErrorReporter2.handle(th);
            PluginHooks.onError(th);
        }
        // The request is forwarded upstream even when the request hook threw.
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        SubscriptionHandle current = this.upstream;
        RequestValidator cancelled = RequestValidator.CANCELLED;
        // Only the first cancel runs onCancelAction and cancels the saved subscription; later
        // calls see CANCELLED and do nothing.
        if (current != cancelled) {
            this.upstream = cancelled;
            try {
                this.onCancelAction.run();
            } catch (Throwable th) {
                ErrorReporter2.handle(th);
                PluginHooks.onError(th);
            }
            current.cancel();
        }
    }

    @Override
    public final void onComplete() {
        if (this.upstream != RequestValidator.CANCELLED) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.upstream != RequestValidator.CANCELLED) {
            this.downstream.onError(th);
        } else {
            PluginHooks.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Items pass straight through, with no cancelled check.
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscription) {
        try {
            this.onNextAction.accept(subscription);
        } catch (Throwable th) {
            // If the subscribe hook throws, the new subscription is cancelled and this is marked
            // cancelled; downstream still gets onSubscribe with EmptyState before the error.
            ErrorReporter2.handle(th);
            subscription.cancel();
            this.upstream = RequestValidator.CANCELLED;
            Subscriber downstream = this.downstream;
            downstream.onSubscribe(EmptyState.INSTANCE);
            downstream.onError(th);
            return;
        }
        // The subscription is stored and this is handed downstream only when validate accepts it
        // against the current upstream.
        if (RequestValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }
}
