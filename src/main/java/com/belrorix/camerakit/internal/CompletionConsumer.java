/*
 * Consumer that sends a null item to the wrapped subject for each event it accepts, so subscribers
 * learn only that an event happened.
 */
package com.belrorix.camerakit.internal;

public final class CompletionConsumer implements Consumer2 {
    public final SerializedFlowable subject;

    public CompletionConsumer(SerializedFlowable subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Object event) {
        ResultObserver2 observer2 = this.subject;
        android.support.v4.media.session.b_2.a(event);
        observer2.onNext(null);
    }
}
