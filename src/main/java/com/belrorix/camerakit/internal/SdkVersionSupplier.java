/*
 * Supplies a NetworkStatusMonitor, taking the modern supplier on API level 28 and above or when
 * forceModern is true, and the legacy supplier otherwise.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

public final class SdkVersionSupplier extends LambdaBase implements ValueProvider3 {
    public final DefaultNetworkStatusFactory $supplierHolder;

    public SdkVersionSupplier(DefaultNetworkStatusFactory defaultNetworkStatusFactory) {
        super(0);
        this.$supplierHolder = defaultNetworkStatusFactory;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public Object invoke() {
        // The SDK check comes first, so forceModern is read only below API 28.
        return (NetworkStatusMonitor) ((Build.VERSION.SDK_INT >= 28 || ((Boolean) this.$supplierHolder.forceModern.getValue()).booleanValue()) ? this.$supplierHolder.modernSupplier : this.$supplierHolder.legacySupplier).get();
    }
}
