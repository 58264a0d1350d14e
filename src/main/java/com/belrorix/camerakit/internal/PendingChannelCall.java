/*
 * Delayed call that, when runCall is invoked, creates the real call through the channel under this
 * call's ScopedContext and stores it in the DelayedCall base. The base receives the client's call
 * executor and scheduled executor together with the deadline from the call options.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public final class PendingChannelCall extends DelayedCall {

    public final AuthorityChannel client;

    public final ScopedContext context;

    public final MethodDescriptor retryPolicy;

    public final CallOptions callRequest;

    public PendingChannelCall(AuthorityChannel authorityChannel, ScopedContext scopedContext, MethodDescriptor methodDescriptor, CallOptions callOptions) {
        super(ChannelExecutors.callExecutor(authorityChannel.client, callOptions), ChannelExecutors.scheduledExecutor(authorityChannel.client), callOptions.deadline());
        this.client = authorityChannel;
        this.context = scopedContext;
        this.retryPolicy = methodDescriptor;
        this.callRequest = callOptions;
    }

    public final void runCall() {
        // attach this call's context to the current thread while the real call is created
        ThreadLocal localContext = ThreadLocalContextStorage.current;
        ScopedContext previous = (ScopedContext) localContext.get();
        if (previous == null) {
            previous = ScopedContext.ROOT;
        }
        // detach is called with the prior context in finally, so it runs even when selectPicker
        // throws.
        localContext.set(this.context);
        if (previous == null) {
            previous = ScopedContext.ROOT;
        }
        CallFuture selectPicker;
        try {
            selectPicker = this.client.selectPicker(this.retryPolicy, this.callRequest);
        } finally {
            this.context.detach(previous);
        }
        CallFuture existing;
        // Under the lock, the new call is stored only if no real call is set yet, and the pending
        // deadline timer is then cancelled without interrupting it.
        synchronized (this) {
            existing = this.realCall;
            if (existing == null) {
                Preconditions3.checkState(existing, "realCall already set to %s", existing == null);
                Future future = this.deadlineFuture;
                if (future != null) {
                    future.cancel(false);
                }
                this.realCall = selectPicker;
            }
        }
        // If this call set realCall, a DeferredJobTask runs on the call executor. If a real call
        // already existed, the new one is not stored, and a ConnectionReleaseTask is queued on the
        // client's serial executor, which is drained at once.
        DeferredJobTask deferredJobTask = existing == null ? new DeferredJobTask(this, this.callContext) : null;
        if (deferredJobTask == null) {
            SerialExecutor serialExecutor = this.client.client.serialExecutor;
            serialExecutor.enqueue(new ConnectionReleaseTask(this));
            serialExecutor.drain();
        } else {
            ChannelExecutors.callExecutor(this.client.client, this.callRequest).execute(new RunAndNotifyTask(this, deferredJobTask));
        }
    }
}
