/*
 * Builds a lookup from each MediaTaskType ordinal to a case index from 1 to 4, so code can switch
 * on task types.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaTaskSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaTaskType;

    // Maps each task type's ordinal to its switch case index
    static {
        // The array is sized to the current enum, and any slot not assigned below stays 0; for
        // example, the slot at TRANSCODE's ordinal holds 2.
        int[] ordinals = new int[MediaTaskType.values().length];
        try {
            // Each assignment is guarded by NoSuchFieldError, so a missing constant leaves its
            // slot at 0 rather than failing class initialization.
            ordinals[MediaTaskType.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTaskType.TRANSCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTaskType.PLAYBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaTaskType.THUMBNAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$MediaTaskType = ordinals;
    }
}
