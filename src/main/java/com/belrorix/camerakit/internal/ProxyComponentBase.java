/*
 * Base for component proxies that forward frame-stream and state-update requests to the
 * EffectSource currently in the host's state holder.
 */
package com.belrorix.camerakit.internal;

public abstract class ProxyComponentBase implements Marker14, Marker1, Marker2, ComponentDependencies, Marker3, ResourceMarker, Marker4, ObservableMarker, Marker5, Marker6, Marker7, Marker8, Marker9, SignalMarker, Marker10, EffectSource {
    public abstract Config getConfig();

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Observable2 getFrameStream() {
        // The subclass must be a ProxyHost; the holder is read on every call, so a swapped source
        // takes effect at once.
        return ((EffectSource) ((ProxyHost) this).stateHolder.get()).getFrameStream();
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Disposable2 getStateUpdates() {
        return ((EffectSource) ((ProxyHost) this).stateHolder.get()).getStateUpdates();
    }
}
