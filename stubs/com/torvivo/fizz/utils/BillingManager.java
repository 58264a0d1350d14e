// Stands in for the app's Google Play Billing wrapper (IAB v3 style), which is not in the tree.
// Play Billing can't be reached here, so it answers unpaid: the inventory holds no purchase and the
// user is no subscriber. Only a test's own call to Inventory.addPurchase puts a purchase in it.
package com.torvivo.fizz.utils;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {

    private static final BillingManager instance = new BillingManager();

    private final Inventory inventory = new Inventory();

    public static BillingManager getInstance() {
        return instance;
    }

    public boolean isProSubscriber() {
        return false;
    }

    public void queryInventory(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus)
            throws BillingException {
        // No store to ask: the inventory stays as it is.
    }

    public Inventory getInventory() {
        return inventory;
    }

    public static class Inventory {

        private final List<Purchase> purchases = new ArrayList<>();
        private final List<Subscription> subscriptions = new ArrayList<>();

        public List<Purchase> getAllPurchases() {
            return purchases;
        }

        public List<Subscription> getSubscriptions() {
            return subscriptions;
        }

        public void addPurchase(Purchase purchase) {
            purchases.add(purchase);
        }
    }
}
