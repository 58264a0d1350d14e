/*
 * Static lookup tables indexed by enum ordinal. LensGroupType values map to case numbers 1 to 3
 * and RestrictionLevel values to 1 to 2. A constant missing at run time is skipped, and its slot
 * keeps the default 0.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LensGroupType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$RestrictionLevel;

    static {
        // Sized from values(), so every ordinal has a slot even if it is not assigned below.
        int[] groupTypes = new int[LensGroupType.values().length];
        try {
            groupTypes[LensGroupType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            groupTypes[LensGroupType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            groupTypes[LensGroupType.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$LensGroupType = groupTypes;
        int[] restrictionLevels = new int[RestrictionLevel.values().length];
        try {
            restrictionLevels[RestrictionLevel.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            restrictionLevels[RestrictionLevel.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$RestrictionLevel = restrictionLevels;
    }
}
