// Stands in for a Google Play Billing purchase of the app's billing wrapper (see BillingManager).
package com.torvivo.fizz.utils;

public class Purchase {

    private final String itemType;
    private final String productId;
    private final long purchaseTime;

    public Purchase(String itemType, String productId, long purchaseTime) {
        this.itemType = itemType;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }

    // "inapp" or "subs"
    public String getItemType() {
        return itemType;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
