/*
 * Holds a table from each bitmap processing status ordinal to a small case number from 1 to 4,
 * used by switch statements over that enum.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/** Switch table for the bitmap processing statuses. */
public abstract class BitmapStatusMapping {
    public static final int[] $SwitchMap$com$dalmenix$sdk$LSCoreManagerWrapper$BitmapProcessingStatus;

    static {
        // The array is sized by the enum's constant count at class load, so any ordinal not listed
        // below keeps 0 and matches no case.
        int[] statuses = new int[LSCoreManagerWrapper.BitmapProcessingStatus.values().length];
        // Each assignment has its own try. A constant missing at runtime raises NoSuchFieldError,
        // which is swallowed, and the other entries stay set.
        try {
            statuses[LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_OUTPUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_RESULT_TEXTURE_IS_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmenix$sdk$LSCoreManagerWrapper$BitmapProcessingStatus = statuses;
    }
}
