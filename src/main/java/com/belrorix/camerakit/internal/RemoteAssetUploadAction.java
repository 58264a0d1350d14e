/*
 * A one-argument action that reports an uploaded remote asset's id, location and bytes to the
 * given core manager wrapper, then returns the unit value.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class RemoteAssetUploadAction extends ArityLambda implements UnaryFunction {
    /**
     * Always false, and passed as the first argument to remoteAssetUploaded.
     */
    public final boolean flag = false;
    public final String assetId;
    public final String assetLocation;
    public final byte[] assetData;

    public RemoteAssetUploadAction(String str, String str2, byte[] bArr) {
        super(1);
        this.assetId = str;
        this.assetLocation = str2;
        this.assetData = bArr;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper postAndAddToDispose = (LSCoreManagerWrapper) obj;
        // The receiver is null-checked before the call, so a null argument fails here and nothing
        // is reported.
        Intrinsics2.checkParameterNotNull(postAndAddToDispose, "$this$postAndAddToDispose");
        postAndAddToDispose.remoteAssetUploaded(this.flag, this.assetId, this.assetLocation, this.assetData);
        return UnitValue.INSTANCE;
    }
}
