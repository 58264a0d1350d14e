/*
 * Maps each event to a completion: a LoadedState whose key equals the KeySource's key runs
 * outputsWithHint with that key and the hint id, and any other event yields EmptyCompletable.
 */
package com.belrorix.camerakit.internal;

public final class KeyMatchFilter extends LambdaBase implements Function3 {
    public final KeySource key;
    public final DefaultHintController action;

    public KeyMatchFilter(KeySource keySource, DefaultHintController hintController) {
        super(1);
        this.key = keySource;
        this.action = hintController;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        if (event instanceof LoadedState && Intrinsics2.areEqual(((LoadedState) event).key, this.key.getKey())) {
            // The key source is cast to ShowHint here, so on a match it must be one or a
            // ClassCastException follows.
            return this.action.outputsWithHint(this.key.getKey(), ((ShowHint) this.key).hintId);
        }
        return EmptyCompletable.INSTANCE;
    }
}
