/*
 * Four lookup tables, one per enum, that map each constant's ordinal to a case number starting at
 * 1. All four are filled once, when the class initialises.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$DeviceDependentAssetType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$PreloadMode;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraPosition;

    static {
        // The table is sized by values().length, so every ordinal has a slot, and a constant not
        // listed here keeps 0.
        int[] cameraFacing = new int[CameraFacing.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0
            // instead of failing class initialisation.
            cameraFacing[CameraFacing.CAMERA_FACING_BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraFacing[CameraFacing.CAMERA_FACING_FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraFacing[CameraFacing.CAMERA_FACING_UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraFacing[CameraFacing.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = cameraFacing;
        // DeviceDependentAssetType maps its unset, asset and unrecognised constants to 1, 2 and 3.
        int[] assetType = new int[DeviceDependentAssetType.values().length];
        try {
            assetType[DeviceDependentAssetType.DEVICE_DEPENDENT_ASSET_UNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            assetType[DeviceDependentAssetType.ASSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            assetType[DeviceDependentAssetType.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$DeviceDependentAssetType = assetType;
        // PreloadMode numbers unset, on-demand, required and unrecognised as 1 through 4.
        int[] preloadMode = new int[PreloadMode.values().length];
        try {
            preloadMode[PreloadMode.PRELOAD_UNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            preloadMode[PreloadMode.ON_DEMAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            preloadMode[PreloadMode.REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            preloadMode[PreloadMode.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$PreloadMode = preloadMode;
        // CameraPosition has only three cases: REAR 1, FRONT 2, NONE 3.
        int[] cameraPosition = new int[CameraPosition.values().length];
        try {
            cameraPosition[CameraPosition.REAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraPosition[CameraPosition.FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraPosition[CameraPosition.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$CameraPosition = cameraPosition;
    }
}
