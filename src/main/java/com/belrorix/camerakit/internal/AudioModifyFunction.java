/*
 * Binary function that takes an activation flag and a pair of lens state and modify-audio flag,
 * and returns a Boolean. It decides most cases from the flag and the state type alone, and hands
 * only a loaded lens to AudioModifier.modify.
 */
package com.belrorix.camerakit.internal;

/**
 * Combines the activation flag with the current {@link LensState} and the audio modification flag
 * to decide whether audio modification applies.
 */
public final class AudioModifyFunction extends LambdaBase implements BinaryFunction {

    public final AudioModifier modifier;

    public AudioModifyFunction(AudioModifier modifier) {
        super(2);
        this.modifier = modifier;
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        Boolean activated = (Boolean) obj;
        ValuePair pair = (ValuePair) obj2;
        LensState current = (LensState) pair.first;
        Boolean modifyAudio = (Boolean) pair.second;
        NullChecks.checkNotNullValue(activated, "activated");
        // When activated, a loading or unavailable lens gives false and any other non-loaded state
        // keeps true. When not activated, only a loaded state that is not unavailable goes on.
        // Every other case returns the flag unchanged.
        if (activated.booleanValue()) {
            if ((current instanceof LoadingState) || (current instanceof UnavailableState)) {
                return Boolean.FALSE;
            } else if (!(current instanceof LoadedState)) {
                return activated;
            }
        } else if (!(current instanceof LoadedState) || (current instanceof UnavailableState)) {
            return activated;
        }
        AudioModifier audioModifier = this.modifier;
        LoadedState loadedState = (LoadedState) current;
        // modifyAudio is checked only on this loaded path, so a null flag in the pair is never
        // looked at in the other cases.
        NullChecks.checkNotNullValue(modifyAudio, "modifyAudio");
        return AudioModifier.modify(audioModifier, loadedState, modifyAudio.booleanValue());
    }
}
