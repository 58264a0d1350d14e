/*
 * Builds the carousel tooltip stream and stores it on this object, which must also be a
 * TooltipOwner. Incoming events are subscribed, observed and unsubscribed on the scheduler of a
 * clock created for this attach call. Each event requests an asynchronous inflation of the tooltip
 * layout. The inflated view then goes through a transformer built from the enabled flag, the
 * zipped NvMode sources and an enabled flow. publish().refCount() shares one upstream subscription
 * among all observers.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public abstract class CarouselTooltipBinder extends ViewComponent {
    public boolean enabled;

    public final void attachTooltip(EventStream eventStream) {
        Clock create = ((CarouselComponent) getComponent()).dependencies.clockFactory.create(((CarouselComponent) getComponent()).dependencies.context, "CarouselTooltipComponent#attachToViewStub");
        boolean enabled = this.enabled;
        NvModeSignal zipNvModes = NvModeSources.zipNvModes(((CarouselComponent) getComponent()).dependencies.source);
        // The enabled flow is given false as its first item, so the transformer has a value before
        // the flow emits.
        TooltipTransformer carouselTooltipTransformer = SignalCombiner.createSignal(enabled, zipNvModes, (SignalSource) InitialStateProvider.enabledFlow.startWith(Boolean.FALSE));
        EventStream subscribed = eventStream.subscribeOn(create.scheduler());
        int i = LayoutResources.carousel_tooltip;
        Mapper inflaterFactory = ((CarouselComponent) getComponent()).inflaterFactory;
        NullChecks.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
        SharedViewStream tooltip = subscribed.compose(new InflateRequest(i, TooltipView.class, true, inflaterFactory, null, true, true, false)).observeOn(create.scheduler()).unsubscribeOn(create.scheduler()).compose(carouselTooltipTransformer).publish().refCount();
        ((TooltipOwner) this).tooltip = tooltip;
    }
}
