/*
 * Component that exposes a stream built from two lazily provided parts. The constructor stores its
 * inputs and then calls initialize, which fills the three provider fields. getFrameStream reads
 * the holder and state providers on each call and combines the holder's frame stream with the
 * state holder's updates. getStateUpdates subscribes to that combined stream, so both stream
 * methods depend on initialize having run first.
 */
package com.belrorix.camerakit.internal;

public final class AudioComponent implements EffectSource {
    public Provider holderProvider;
    public Provider auxProvider;
    public Provider stateProvider;
    /**
     * Same object as this; it is handed to each factory built in initialize.
     */
    public final AudioComponent self = this;
    public final Boolean enabled;
    public final ResourceMarker resourceMarker;
    public final Observable2 resultSource;
    public final Observable2 frameSource;
    public final Function1 resultMapper;

    public AudioComponent(ResourceMarker resourceMarker, Boolean bool, Observable2 observable2, Observable2 observable22, Function1 function1) {
        this.enabled = bool;
        this.resourceMarker = resourceMarker;
        // The fourth constructor argument becomes resultSource and the third becomes frameSource,
        // so the field order differs from the parameter order.
        this.resultSource = observable22;
        this.frameSource = observable2;
        this.resultMapper = function1;
        // Must run last, after every field above is set, because the factories built here receive
        // this component.
        initialize();
    }

    // Wraps each factory in a double-checked provider unless it already is one.
    public final void initialize() {
        Provider holderFactory = new AudioComponentFactory(self, 0);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // The instanceof test keeps a provider that is already a DoubleCheck from being wrapped a
        // second time.
        this.holderProvider = !(holderFactory instanceof DoubleCheck) ? new DoubleCheck(holderFactory) : holderFactory;
        // The index passed to each factory is what differs between the three; index 2 feeds
        // auxProvider and index 1 feeds stateProvider, so the indices do not follow declaration
        // order.
        Provider auxFactory = new AudioComponentFactory(self, 2);
        this.auxProvider = !(auxFactory instanceof DoubleCheck) ? new DoubleCheck(auxFactory) : auxFactory;
        Provider stateFactory = new AudioComponentFactory(self, 1);
        this.stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck(stateFactory) : stateFactory;
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // Subscribes with no handlers and returns the resulting Disposable2, which is the only way
        // to stop the subscription.
        return getFrameStream().subscribe();
    }

    @Override
    public final Observable2 getFrameStream() {
        // The provider results are cast to AudioComponentHolder and StateHolder, so a factory that
        // yields another type fails here with ClassCastException.
        return Observable2.combine(((AudioComponentHolder) this.holderProvider.get()).getFrameStream(), ((StateHolder) this.stateProvider.get()).getStateUpdates());
    }
}
