// Stands in for the error of the app's Google Play Billing wrapper (see BillingManager).
package com.torvivo.fizz.utils;

public class BillingException extends Exception {
}
