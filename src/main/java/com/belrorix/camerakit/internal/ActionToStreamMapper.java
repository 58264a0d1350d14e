/*
 * Maps each camera event to an observable: a turned-on event becomes the repository's message
 * stream for its filter id, and any other event becomes a single no-op value.
 */
package com.belrorix.camerakit.internal;

public final class ActionToStreamMapper
    extends LambdaBase
    implements Function1
{
    public final UpcomingMessageRepository transformer;

    public ActionToStreamMapper(UpcomingMessageRepository repository) {
        super(1);
        this.transformer = repository;
    }

    @Override
    public final Object invoke(Object event) {
        // The cast throws ClassCastException for anything that is not a CameraEvent.
        CameraEvent camEvent = (CameraEvent) event;
        if (camEvent instanceof TurnedOnEvent) {
            TurnedOnEvent activateRequest = (TurnedOnEvent) camEvent;
            return this.transformer.observeMessages(activateRequest.filterInfo.id);
        } else {
            return Observable2.just(NoOpHandler4.INSTANCE);
        }
    }
}
