/*
 * Function applied to a core manager wrapper. It restores one persistent store into the wrapper by
 * passing it the key string and byte array from the captured data. It then returns the unit value.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PersistentStoreRestorer extends LambdaBase implements Function3 {
    public final PersistentStoreData persistentStore;

    public PersistentStoreRestorer(PersistentStoreData persistentStore) {
        super(1);
        this.persistentStore = persistentStore;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        PersistentStoreData store = this.persistentStore;
        NonBlankString key = store.key;
        byte[] data = store.data;
        int length = data.length;
        lSCoreManagerWrapper.restorePersistentStore(key.value, data);
        return UnitValue.INSTANCE;
    }
}
