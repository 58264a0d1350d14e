/*
 * Table from ProcessingStage ordinals to switch case numbers: RECORD is 1, TRANSCODE 2, PLAYBACK 3
 * and THUMBNAIL 4.
 */
package com.belrorix.camerakit.internal;

// Ordinal lookup table for switches over ProcessingStage
public abstract class StageSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProcessingStage;

    static {
        // Filled in a local array and published to the final field only after every entry is set;
        // constants missing at run time stay 0.
        int[] switchMap = new int[ProcessingStage.values().length];
        try {
            switchMap[ProcessingStage.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProcessingStage.TRANSCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProcessingStage.PLAYBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProcessingStage.THUMBNAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$ProcessingStage = switchMap;
    }
}
