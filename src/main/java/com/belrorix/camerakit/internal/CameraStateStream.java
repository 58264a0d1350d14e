/*
 * Exposes camera use-case state as diagnostics streams. getFrameStream defers to AttachableBinder.
 * getStateUpdates merges the distinct states with actions that are switch-mapped from a composed
 * state stream, then subscribes to completion.
 */
package com.belrorix.camerakit.internal;

public final class CameraStateStream implements DiagnosticsAttachable {
    public final CameraUseCase cameraUseCase;

    public static final StateAction toStateAction(UnaryFunction function, Object obj) {
        return (StateAction) function.invoke(obj);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.frameStream(this);
    }

    public CameraStateStream(CameraUseCase cameraUseCase) {
        this.cameraUseCase = cameraUseCase;
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 distinctStates = ObservableExtensions.distinctStates(this.cameraUseCase.stateStream());
        Observable2 states = this.cameraUseCase.stateStream();
        // The same states stream is passed to compose as both of its arguments.
        Observable2 composed = ComposeFactory.compose(states, states);
        UnaryFunction activation = new ActivationLambda(this);
        return distinctStates.mergeWith(composed.switchMapAction(given -> toStateAction(activation, given))).subscribeToCompletion();
    }
}
