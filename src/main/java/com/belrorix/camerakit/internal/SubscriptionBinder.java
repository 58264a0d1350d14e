/*
 * Observable that subscribes a source and a companion completion to one DefaultRetryPolicy built
 * around the downstream observer.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionBinder extends ViewPresenter {
    public final CompletionInput completable;

    public SubscriptionBinder(Observable2 observable2, Completion completable) {
        super(observable2);
        this.completable = completable;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(observer);
        // onSubscribe comes first, so the observer holds the policy before the source or the
        // completion can emit. The completion is wired last, through the policy's otherObserver.
        observer.onSubscribe(retryPolicy);
        source.subscribeObserver(retryPolicy);
        CompletionInput completable = this.completable;
        CompletionObserver otherObserver = retryPolicy.otherObserver;
        ((Completion) completable).subscribe(otherObserver);
    }
}
