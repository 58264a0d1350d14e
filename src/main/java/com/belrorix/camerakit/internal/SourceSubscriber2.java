/*
 * Stream operator that maps upstream items through a mapper using a given buffer size. If the
 * scalar check handles the subscription, it stops there; otherwise it subscribes a
 * MappingSubscriber, which forwards to the downstream observer.
 */
package com.belrorix.camerakit.internal;

public final class SourceSubscriber2 extends UpstreamWrapperObservable {
    public final Function mapper;
    public final int bufferSize;
    public final boolean delayErrors;

    public SourceSubscriber2(int bufferSize, Observable4 source, Function mapper) {
        super(source);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        // Errors are never delayed by this operator; the flag is fixed to false in the
        // constructor.
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(FlowSubscriber observer) {
        // When the scalar shortcut handles the subscription, the upstream is not subscribed here
        // at all.
        if (ScalarSourceCheck.tryScalarSubscribe(this.source, observer, this.mapper)) {
            return;
        }
        Observable4 source = this.source;
        Object marker = MappingSubscriber.EMPTY;
        Function mapper = this.mapper;
        int bufferSize = this.bufferSize;
        boolean delayErrors = this.delayErrors;
        source.subscribe(new MappingSubscriber(bufferSize, mapper, observer, delayErrors));
    }
}
