/*
 * Adds theme store id builders and an error dialog wrapper on top of the shared AppUtils.
 */
package com.torvivo.fizz.utils;

import android.content.Context;

import app.share.Refreshable;

/**
 * The app's utilities (app.share.AppUtils) plus the few that the media screens and the theme
 * service call.
 */
public abstract class AppUtils extends app.share.AppUtils {

    /**
     * Store product id of a theme bought once, e.g. "theme_12".
     */
    public static String getProductId(long themeId) {
        return "theme_" + themeId;
    }

    /**
     * Store product id of a theme's subscription, e.g. "theme_12_subs".
     */
    public static String getSkuId(long themeId) {
        // This differs from getProductId only by the _subs suffix, so a one-time purchase and a
        // subscription of the same theme never share an id.
        return "theme_" + themeId + "_subs";
    }

    /**
     * Shows the message under the error title (showInfoDialog); the listener hears when OK closes it.
     */
    public static void showErrorDialog(Context act, String message, final ShareListener listener) {
        // Adapts ShareListener to the Refreshable callback that showInfoDialog takes; from here
        // only onDismissed is ever called.
        showInfoDialog(act, message, new Refreshable() {
            public void refresh() {
                listener.onDismissed();
            }
        });
    }
}
