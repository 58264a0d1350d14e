/*
 * Turns a ViewStateComponent into a diagnostics subscription: states are mapped to items and then
 * events, view events are combined with the component's visibility and enabled signals, the two
 * streams are joined by zipToCompletion, and each joined value is mapped to a Route. The static
 * helpers only cast what a shared mapper returns, so a mapper of the wrong type fails with
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ViewStateStream2 implements DiagnosticsAttachable {
    public final ViewStateComponent component;

    public ViewStateStream2(ViewStateComponent component) {
        this.component = component;
    }

    public static final wo8 mapToItem(Function3 function3, Object value) {
        Intrinsics2.h(function3, "$tmp0");
        return (wo8) function3.a(value);
    }

    public static final Event mapToEvent(Function3 function3, Object value) {
        Intrinsics2.h(function3, "$tmp0");
        return (Event) function3.a(value);
    }

    public static final Route mapToRoute(Function3 function3, Object value) {
        Intrinsics2.h(function3, "$tmp0");
        return (Route) function3.a(value);
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final Observable2 getFrameStream() {
        // Delegates entirely to AttachableBinder, passing this object.
        return AttachableBinder.createBinding(this);
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final Disposable2 getStateUpdates() {
        Observable2 states = this.component.states;
        Function3 itemMapper = StateToItemMapper.INSTANCE;
        Observable2 items = states.f1(value -> mapToItem(itemMapper, value));
        Function3 eventMapper = ItemToEventMapper.INSTANCE;
        ObserverSubscription events = items.Z0(value -> mapToEvent(eventMapper, value));
        ObserverSubscription viewEvents = this.component.eventSource.events().i0(ViewEvent.class);
        ViewStateComponent component = this.component;
        // The combined visibility and enabled signal is given Boolean.FALSE through L0 before
        // SchedulerExtensionsKt.a joins it with the view events.
        Observable2 combined = ObservableExtensions.zipToCompletion(SchedulerExtensionsKt.a(viewEvents, SignalCombiner.combine(component.visibility, component.enabled).L0(Boolean.FALSE)), events);
        Function3 resultMapper = StateToResultMapper2.INSTANCE;
        Observable2 results = combined.Z0(value -> mapToRoute(resultMapper, value));
        ((SchedulerProvider) this.component.schedulers).getClass();
        // Results go to a no-op consumer; the returned Disposable2 is not stored here, so it is
        // the caller's only handle on this subscription.
        return results.G0(NoOpConsumers.noOpConsumer());
    }
}
