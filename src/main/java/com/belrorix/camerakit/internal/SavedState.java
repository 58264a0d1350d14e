/*
 * Shared persistence state whose text form is Saved; INSTANCE is the instance to reuse.
 */
package com.belrorix.camerakit.internal;

public final class SavedState extends PersistenceState {
    public static final SavedState INSTANCE = new SavedState();

    public SavedState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Saved";
    }
}
