/*
 * Drives the running app against the test server to check three client paths. A message stored on
 * the server for this device's user appears in a message web view after startup. A generic web
 * page fragment loads its given URL and applies the same link rules: outside links go to a
 * browser, and the close link returns to the main tabs. A config value makes a download status
 * reach the server's client log together with the saved login email.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.fragments.MessageFragment;
import app.fragments.WebPageFragment;
import app.share.MediaConfig.FragmentId;
import app.share.PreferenceStore;
import server.Store;

public class MessagesTest extends AppTest {

    /**
     * Looks up a WebView in whatever fragment is shown now, so callers wait for the right fragment
     * first; findViewById returns null for an id absent from that view.
     */
    private WebView webView(int id) {
        return shown().getView().findViewById(id);
    }

    @Test
    public void pendingMessageIsShownAfterStartupAndClosesByLink() {
        // The message is stored against a user carrying DEVICE_ID, and the id that addMessage
        // returns is what the expected /message/<id> URL is built from.
        Store.User device = server.store.newUser();
        device.deviceId = DEVICE_ID;
        String id = server.store.addMessage(device, "<p>Your greeting is ready</p>");

        startApp();
        waitFor(() -> shown() instanceof MessageFragment);
        WebView page = webView(R.id.contentWebView);
        // Only the last URL handed to the WebView is checked; the Robolectric shadow records it
        // without rendering anything.
        assertEquals(server.baseUrl() + "/message/" + id, shadowOf(page).getLastLoadedUrl());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "vfapp://close");
        waitFor(() -> "MainTabs".equals(shownModule()));
    }

    @Test
    public void webPageLoadsItsUrlWithTheSameLinkHandling() {
        startApp();
        Bundle args = new Bundle();
        args.putString("url", server.baseUrl() + "/message/help");
        // The screen is picked by the enum's ordinal, so reordering FragmentId changes which
        // screen this opens; the page address travels under the bundle key "url".
        activity.switchFragment(FragmentId.LOAD_URL_FRAGMENT_ID.ordinal(), args);
        waitFor(() -> shown() instanceof WebPageFragment);
        WebView page = webView(R.id.webView);
        assertEquals(server.baseUrl() + "/message/help", shadowOf(page).getLastLoadedUrl());

        // An https link returns true, meaning the WebView does not load it itself; an intent with
        // the same link as its data is started instead and read back from the shadow activity's
        // queue.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.com/faq"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.example.com/faq", browser.getDataString());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "vfapp://close");
        waitFor(() -> "MainTabs".equals(shownModule()));
    }

    @Test
    public void downloadLogReachesServerWhenConfigAsksForIt() {
        // This testId value in the server config is what makes the app send the download log;
        // without it clientLogs stays empty and the wait below cannot succeed.
        server.store.config.addProperty("testId", "--log_download--");
        Store.User user = server.store.newUser();
        user.email = "ada@example.com";
        user.password = "secret1";
        // The saved credentials match the server user, so the app is logged in and the log can
        // carry that email.
        PreferenceStore.setLoginCredentials(RuntimeEnvironment.getApplication(), "ada@example.com", "secret1");
        startApp();

        activity.logDownload("DOWNLOAD_STATUS_SUCCESSFUL");
        waitFor(() -> {
            // Reads clientLogs under the store's monitor, so the check does not race writers that
            // synchronize on the store.
            synchronized (server.store) {
                return !server.store.clientLogs.isEmpty();
            }
        });
        JsonObject log = server.store.clientLogs.get(0);
        assertEquals("DOWNLOAD_STATUS_SUCCESSFUL", log.get("message").getAsString());
        assertEquals("ada@example.com", log.get("email").getAsString());
    }
}
