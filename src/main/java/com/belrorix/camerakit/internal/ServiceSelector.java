/*
 * Chooses an update stream by request type. A ShownEvent2 uses the channel's primary updates and a
 * NoOpCallback4 uses its secondary updates; each is bound to the session from sessionSource and
 * turned into a completion. Any other request yields EmptyCompletable.
 */
package com.belrorix.camerakit.internal;

public final class ServiceSelector extends LambdaBase implements Function3 {
    public final ChannelOwner service;
    public final TurnedOnEvent sessionSource;

    public ServiceSelector(ChannelOwner service, TurnedOnEvent sessionSource) {
        super(1);
        this.service = service;
        this.sessionSource = sessionSource;
    }

    @Override
    public final Object invoke(Object request) {
        Request r = (Request) request;
        TransformerStage updates;
        if (r instanceof ShownEvent2) {
            updates = this.service.channel().primaryUpdates();
        } else if (r instanceof NoOpCallback4) {
            updates = this.service.channel().secondaryUpdates();
        } else {
            return EmptyCompletable.INSTANCE;
        }
        return StageBinder.bind(updates, this.sessionSource.session).toCompletion();
    }
}
