/*
 * Maps a connection status to a Single that decides how a failed operation proceeds. A connected
 * status fails at once with a ConnectException. A disconnected status with retriable set waits on
 * trigger values that pass the default predicate. Any other case fails with the stored failure.
 */
package com.belrorix.camerakit.internal;

import java.net.ConnectException;

public final class ConnectionRetryHandler extends LambdaBase implements Function3 {
    public final boolean retriable;
    public final Throwable failure;
    public final Observable2 retryTrigger;

    public static final boolean passesPredicate(final Function3 predicate, final Object o) {
        Intrinsics2.checkNotNullParameter(predicate, "");
        // Unboxes the predicate's result, so a null result throws NullPointerException here.
        return (boolean)predicate.invoke(o);
    }

    public final SingleResult handleStatus(final ConnectionStatus status) {
        Intrinsics2.checkNotNullExpressionValue((Object)status, "status");
        Throwable error = null;
        resolve: {
            // This check runs before the retriable flag is read, so a connected status yields the
            // ConnectException even when retriable is true.
            if (ConnectivityChecks.isConnected(status)) {
                error = new ConnectException("Connection exists. Skip to essential retries");
                break resolve;
            }
            if (this.retriable) {
                final Observable2 retryTrigger = this.retryTrigger;
                final Function3 defaultPredicate = RetryPredicates.DEFAULT_PREDICATE;
                final FilteredObservable filtered = retryTrigger.filter(given -> passesPredicate(defaultPredicate, given));
                // The trigger's emissions, filtered by DEFAULT_PREDICATE, are adapted into the
                // returned Single.
                return new ObservableSingleAdapter(filtered);
            }
            error = this.failure;
        }
        return ReactiveSingle.error(error);
    }

    public ConnectionRetryHandler(final boolean retriable, final Throwable failure, final Observable2 retryTrigger) {
        super(1);
        this.retriable = retriable;
        this.failure = failure;
        this.retryTrigger = retryTrigger;
    }

    @Override
    public final Object invoke(final Object o) {
        return this.handleStatus((ConnectionStatus)o);
    }
}
