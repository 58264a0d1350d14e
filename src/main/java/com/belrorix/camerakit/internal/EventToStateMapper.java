/*
 * Maps a storage event to a command. A RestoreAction becomes a RestoreCommand with its id, and a
 * SaveRequest becomes a SaveAction with its id and data. Any other event throws
 * IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class EventToStateMapper extends LambdaBase implements Function3 {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final EventToStateMapper INSTANCE = new EventToStateMapper();

    public EventToStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object p0) {
        Object saveAction;
        StorageEvent p0Var = (StorageEvent) p0;
        if (p0Var instanceof RestoreAction) {
            saveAction = new RestoreCommand(((RestoreAction) p0Var).id);
        } else {
            if (!(p0Var instanceof SaveRequest)) {
                throw new IllegalEventException();
            }
            final SaveRequest request = (SaveRequest) p0Var;
            saveAction = new SaveAction(request.id, request.data);
        }
        return saveAction;
    }
}
