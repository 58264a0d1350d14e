package com.torvivo.fizz.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torvivo.fizz.R;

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
        return "theme_" + themeId + "_subs";
    }

    /**
     * Shows the message under the error title; the listener hears when the dialog goes away.
     */
    public static void showErrorDialog(Context act, String message, final ShareListener listener) {
        new AlertDialog.Builder(act)
                .setTitle(act.getString(R.string.app_error))
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null)
                            listener.onDismissed();
                    }
                })
                .setIcon(R.drawable.ic_launcher)
                .show();
    }
}
