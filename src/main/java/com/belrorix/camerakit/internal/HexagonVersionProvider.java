/*
 * Reports which Hexagon NN library version the device supports, using a loader created on first
 * use. It also exposes the skel library's apply status.
 */
package com.belrorix.camerakit.internal;

import com.snapcv.fastdnn.HexagonNNLibraryVersion;
import com.snapcv.fastdnn.HexagonNNLoader;

public final class HexagonVersionProvider implements EmptyListener {
    /**
     * Synchronized lazy, so concurrent first calls create only one loader.
     */
    public final LazyValue hexagonLoader =
            LazyFactory.createSynchronizedLazy(
                    HexagonNnLoaderProvider.INSTANCE);

    public final HexagonNNLoader getHexagonLoader() {
        return (HexagonNNLoader) hexagonLoader.getValue();
    }

    public final HexagonVersion getSupportedVersion() {
        HexagonVersion fastDnnVersion;
        HexagonNNLibraryVersion hexagonNNVersion = getHexagonLoader().getSupportedLibraryVersion();

        int index;
        // A null version becomes -1. That value, and any index outside 1 to 4, reaches the default
        // branch and throws IllegalArgumentException.
        if (hexagonNNVersion == null) {
            index = -1;
        } else {
            index = HexagonVersionSwitchMap.$SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[hexagonNNVersion.ordinal()];
        }
        switch (index) {
            case 1:
                fastDnnVersion = HexagonVersion.V60;
                break;
            case 2:
                fastDnnVersion = HexagonVersion.V65;
                break;
            case 3:
                fastDnnVersion = HexagonVersion.V66;
                break;
            case 4:
                fastDnnVersion = HexagonVersion.NONE;
                break;
            default:
                throw new IllegalArgumentException(this.toString());
        }

        return fastDnnVersion;
    }

    public final LoadStatus getApplyStatus() {
        // Reads a shared static status and fails the check if it is null.
        LoadStatus status = SkelLibraryState.applyStatus;
        Intrinsics2.checkExpressionNotNull(status, "skelLibraryApplyStatus");
        return status;
    }
}
