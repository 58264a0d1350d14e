/*
 * On each received broadcast, starts a new stream from the batcher's subscription handle and runs
 * a DiagnosticsZipWriter on every item the stream emits. The writer is built for the receiving
 * context and clock. The resulting subscription is stored in the shared SwappableRef slot through
 * DisposableHelper.set.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final SwappableRef subscriptionHolder;
    public final EventBatcher config;
    public final TimeoutConverter clock;

    public AppBroadcastReceiver(SwappableRef subscriptionHolder, EventBatcher config, TimeoutConverter clock) {
        super();
        this.subscriptionHolder = subscriptionHolder;
        this.config = config;
        this.clock = clock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(intent, "intent");
        SwappableRef holder = subscriptionHolder;
        SourceHandle subscription = config.subscription;
        // Dereferencing the handle makes a null one fail here with NullPointerException, before
        // any stream is built.
        subscription.getClass();
        WrappedSource source = new WrappedSource(subscription);
        Observable3 observable = new BooleanEmitter(source, null);
        DiagnosticsZipWriter writer = new DiagnosticsZipWriter(clock, context);
        Disposable2 disposable = observable.doOnNext(new ActionConsumer(writer)).subscribe();
        DisposableHelper.set(holder.current, disposable);
    }

}
