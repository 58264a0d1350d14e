// Stands in for a Google Play Billing subscription of the app's billing wrapper (see BillingManager).
package com.torvivo.fizz.utils;

public class Subscription {
}
