/*
 * A facade that wraps each call in its request object and hands it to FizzConnectionManager. The
 * callback receives the outcome.
 */
package com.torvivo.fizz.connection;

import android.content.Context;

import app.network.request.ShareLaterRequest;
import app.network.request.SubscriptionDataRequest;
import app.network.request.ThemeDetailsRequest;

import java.util.ArrayList;

/**
 * The calls of the media screens and the theme service. They go through FizzConnectionManager's
 * request thread like the others, and answer the listener there.
 */
public class ApiClient {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public void logMessage(String message, Context context) {
        // Passes the message and context straight to the session-bound send.
        FizzConnectionManager.getInstance().sendRequestWithSession(message, context);
    }

    public void shareFizz(long fizzId, ArrayList<String> emails, String date, FizzResponseCallback callback) {
        // The emails list and the date string reach the request body unchanged.
        FizzConnectionManager.getInstance().sendRequest(new ShareLaterRequest(fizzId, emails, date, callback));
    }

    public void fetchThemeDetails(long themeId, FizzResponseCallback callback) {
        FizzConnectionManager.getInstance().sendRequest(new ThemeDetailsRequest(themeId, callback));
    }

    public void postSubscriptionData(String data, FizzResponseCallback callback) {
        FizzConnectionManager.getInstance().sendRequest(new SubscriptionDataRequest(data, callback));
    }
}
