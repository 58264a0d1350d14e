/*
 * Turns an EventResult into a stream. A ResolvedEvent becomes the upstream's camera-state stream
 * mapped through a ViewModelSelector, NoEvent becomes a one-value stream of itself, and anything
 * else throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class EventMapper2 extends LambdaBase implements Function3 {
    public final CameraLifecycleTransformer upstream;

    public EventMapper2(CameraLifecycleTransformer CameraLifecycleTransformer) {
        super(1);
        this.upstream = CameraLifecycleTransformer;
    }

    public static final EventResult mapEvent(Function3 Function3, Object obj) {
        return (EventResult) Function3.invoke(obj);
    }

    public final Observable2 resolve(EventResult obj) {
        if (obj instanceof ResolvedEvent) {
            Observable2 observable2 = (Observable2) this.upstream.cameraStateLazy.getValue();
            Function3 viewModelSelector = new ViewModelSelector(obj);
            return observable2.map(item -> mapEvent(viewModelSelector, item));
        } else if (Intrinsics2.areEqual(obj, NoEvent.INSTANCE)) {
            return Observable2.just(obj);
        } else {
            throw new IllegalEventException();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an EventResult fails the cast with ClassCastException before
        // resolve runs.
        return resolve((EventResult) obj);
    }
}
