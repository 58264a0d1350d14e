/*
 * Immutable value holding two non-blank ids, an assets file, key and IV byte arrays, a
 * delete-after-upload flag and an asset type. equals and hashCode treat the byte arrays by content
 * rather than by reference, so two events built from distinct but equal arrays are equal and hash
 * the same.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class FromMetadataEvent extends DefaultBase {
    public final NonBlankString uuid;
    public final NonBlankString batchId;
    public final AssetsFile assetsFile;
    public final byte[] encryptionKey;
    public final byte[] encryptionIv;
    public final boolean deleteAfterUploading;
    public final Bolt assetType;

    public FromMetadataEvent(NonBlankString uuid, NonBlankString batchId, AssetsFile assetsFile, byte[] encryptionKey, byte[] encryptionIv, boolean deleteAfterUpload, Bolt assetType) {
        super(0);
        Intrinsics2.checkParameterNotNull(encryptionKey, "encryptionKey");
        Intrinsics2.checkParameterNotNull(encryptionIv, "encryptionIv");
        Intrinsics2.checkParameterNotNull(assetType, "assetType");
        this.uuid = uuid;
        this.batchId = batchId;
        this.assetsFile = assetsFile;
        // The arrays are stored as passed, without copying, so later changes the caller makes to
        // them show through this object and its hash.
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
        this.deleteAfterUploading = deleteAfterUpload;
        this.assetType = assetType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromMetadataEvent)) {
            return false;
        }
        FromMetadataEvent fromMetadataEvent = (FromMetadataEvent) other;
        if (!Intrinsics2.areEqual(this.uuid, fromMetadataEvent.uuid)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.batchId, fromMetadataEvent.batchId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.assetsFile, fromMetadataEvent.assetsFile)) {
            return false;
        }
        // Arrays.equals compares element by element, so distinct arrays holding the same bytes
        // count as equal.
        if (!Arrays.equals(this.encryptionKey, fromMetadataEvent.encryptionKey)) {
            return false;
        }
        if (!Arrays.equals(this.encryptionIv, fromMetadataEvent.encryptionIv)) {
            return false;
        }
        if (this.deleteAfterUploading != fromMetadataEvent.deleteAfterUploading) {
            return false;
        }
        // assetType is compared by reference with ==, not with equals.
        return this.assetType == fromMetadataEvent.assetType;
    }

    @Override
    public final int hashCode() {
        // Reads uuid.value, batchId.value and assetsFile.path directly, so hashing needs those
        // three fields to be non-null.
        int uuidHash = this.uuid.value.hashCode() * 31;
        int batchHash = HashCombiner.combineHash(this.batchId.value, uuidHash, 31);
        int assetsHash = HashCombiner.combineHash(this.assetsFile.path, batchHash, 31);
        // From here on, each step adds one field's hash to the running value and multiplies by 31.
        // Arrays.hashCode hashes content, which keeps it consistent with Arrays.equals above.
        int keyHash = (Arrays.hashCode(this.encryptionKey) + assetsHash) * 31;
        int ivHash = (Arrays.hashCode(this.encryptionIv) + keyHash) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With ivHash 10 and the flag
        // true, this step is (1231 + 10) * 31 = 38471.
        int deleteHash = (Boolean.hashCode(this.deleteAfterUploading) + ivHash) * 31;

        // assetType's hash is added last and is not multiplied.
        return this.assetType.hashCode() + deleteHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each array as signed decimal bytes, for example [1, -2, 3],
        // rather than as an array reference.
        return "FromMetadata(uuid=" + this.uuid + ", batchId=" + this.batchId + ", assetsFile=" + this.assetsFile + ", encryptionKey=" + Arrays.toString(this.encryptionKey) + ", encryptionIv=" + Arrays.toString(this.encryptionIv) + ", deleteAfterUploading=" + this.deleteAfterUploading + ", assetType=" + this.assetType + ")";
    }
}
