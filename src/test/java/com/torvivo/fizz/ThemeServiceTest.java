/*
 * Checks that logging out reports the user's bought themes to the server. The test starts the app
 * and seeds the same themes both on the server and in the app's provider. It records in-app
 * purchases for two of them and calls VFApi.logOut through the React context. It then runs the
 * FetchThemeAnimationsService that logOut started and compares the subscription data the server
 * received. Purchases live in the BillingManager singleton, so the @After method empties them and
 * later tests start with nothing bought.
 */
package com.torvivo.fizz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvivo.fizz.connection.FetchThemeAnimationsService;
import com.torvivo.fizz.ui.react.VFApi;
import com.torvivo.fizz.utils.AppUtils;
import com.torvivo.fizz.utils.BillingManager;
import com.torvivo.fizz.utils.Purchase;

import go.FizzContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ThemeServiceTest extends AppTest {

    @After
    public void unpaid() {
        // The inventory belongs to a singleton that outlives each test, so purchases added here
        // would otherwise still be there in later tests.
        BillingManager.getInstance().getInventory().getAllPurchases().clear();
    }

    /** The server's themes; the app has the same ones stored. */
    private void themes(Object... idStoreIdType) {
        // The arguments come in triples (id, store id, type), e.g. 3L, "greeting.theme.3", 1. The
        // casts need exactly Long, String and Integer, so a plain int id throws
        // ClassCastException.
        ArrayList<ContentValues> stored = new ArrayList<>();
        for (int i = 0; i < idStoreIdType.length; i += 3) {
            JsonObject theme = new JsonObject();
            theme.addProperty("id", (Long) idStoreIdType[i]);
            theme.addProperty("store_id", (String) idStoreIdType[i + 1]);
            theme.addProperty("type", (Integer) idStoreIdType[i + 2]);
            // The test takes the same server.store monitor when it reads server.media below, so
            // every test-side access to the media maps goes through one lock.
            synchronized (server.store) {
                server.media.themes.put((Long) idStoreIdType[i], theme);
            }
            // The app side keeps only theme_id. ACTION_SAVE_THEMES replaces the provider's themes
            // table with these rows, so the app holds exactly the server's ids.
            ContentValues values = new ContentValues();
            values.put("theme_id", (Long) idStoreIdType[i]);
            stored.add(values);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("themes", stored);
        activity.getContentResolver().call(FizzContract.CONTENT_URI, FizzContract.ACTION_SAVE_THEMES, null, extras);
    }

    @Test
    public void logOutReportsThePurchasesOfTheStoredThemes() {
        startApp();
        themes(3L, "greeting.theme.3", 1, 4L, "greeting.theme.4", 2, 5L, "greeting.theme.5", 1);
        // Epoch milliseconds. Both purchases use the same time, so both reports carry the same
        // createdDate.
        long bought = 1767268800000L;
        BillingManager.getInstance().getInventory().addPurchase(new Purchase("inapp", AppUtils.getProductId(3), bought));
        BillingManager.getInstance().getInventory().addPurchase(new Purchase("inapp", AppUtils.getProductId(4), bought));

        reactContext().getNativeModule(VFApi.class).logOut();
        // Robolectric records startService calls instead of running the service, so the test takes
        // the recorded intent and builds and starts the service itself.
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(FetchThemeAnimationsService.class.getName(), started.getComponent().getClassName());
        // flags 0 and startId 1, as the first start of a service would get.
        Robolectric.buildService(FetchThemeAnimationsService.class, started).create().startCommand(0, 1);

        // Waits until the server has received at least one report, reading the list under the same
        // lock that themes() uses.
        waitFor(() -> {
            synchronized (server.store) {
                return !server.media.subscriptionData.isEmpty();
            }
        });
        // The expected createdDate is the purchase day formatted as yyyyMMdd in the JVM's default
        // time zone.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date(bought));
        // theme 5 was not bought; type 2 becomes 3 for a user who is no pro subscriber
        assertEquals(JsonParser.parseString("{\"subscriptiondata\":[{\"storeId\":\"greeting.theme.3\",\"type\":1,\"createdDate\":\"" + day + "\"},"
                        + "{\"storeId\":\"greeting.theme.4\",\"type\":3,\"createdDate\":\"" + day + "\"}]}"),
                server.media.subscriptionData.get(0));
    }
}
