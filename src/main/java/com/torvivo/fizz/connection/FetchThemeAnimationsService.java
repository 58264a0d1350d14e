/*
 * For each theme id in the starting intent's "themeid" list, the service asks ApiClient for that
 * theme's details, and every reply comes back to onResult. Each successful (201) reply refreshes
 * the billing inventory for its themes, matches purchases to them and adds store id, type code and
 * yyyyMMdd purchase date entries to the shared productArray. downloadCount counts those replies;
 * once it equals tampCount, the number of ids requested, the whole array is posted under
 * "subscriptiondata" and the counter is reset. onStartCommand resets the array and count at each
 * start, while onHandleIntent does nothing.
 */
package com.torvivo.fizz.connection;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;

import com.torvivo.fizz.models.ThemeItem;
import com.torvivo.fizz.utils.AppUtils;
import com.torvivo.fizz.utils.BillingException;
import com.torvivo.fizz.utils.BillingManager;
import com.torvivo.fizz.utils.Purchase;
import com.torvivo.fizz.utils.Subscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// service that collects purchase data for the requested themes and posts it as subscription data
public class FetchThemeAnimationsService extends IntentService implements FizzResponseCallback {
    /**
     * Accumulates entries across every theme-detail reply of one start; only onStartCommand
     * empties it.
     */
    JSONArray productArray = new JSONArray();
    /**
     * Reassigned per theme in onResult so array entries never share one object.
     */
    JSONObject productObject = new JSONObject();

    JSONObject postParams = new JSONObject();
    List<Purchase> purchases;
    List<Subscription> subsPurchases;
    /**
     * downloadCount counts 201 replies and tampCount holds how many theme ids were requested;
     * their equality triggers the post.
     */
    int downloadCount = 0;
    int tampCount = 0;

    public FetchThemeAnimationsService() {
        super(FetchThemeAnimationsService.class.getName());
    }

    // checks whether the array already holds an entry with this storeId
    private boolean containsKey(JSONArray productArray, String storeId) {
        // Matches on the serialized text, so storeId "abc" searches for "storeId":"abc" and the
        // closing quote keeps it from matching "abcd".
        String keysubString = "\"storeId\":\"" + storeId+"\"";
        String myStr = productArray.toString();
        return myStr.contains(keysubString);
    }



    // takes a timestamp and converts into yyyyMMdd format
    private String convertTimeStamp(long currentTimeStamp){
        String dateStr;
        Date currentDate = new Date(currentTimeStamp);
        // android.text.format.DateFormat formats in the device's default time zone, giving a
        // four-digit year then two-digit month and day.
        dateStr = DateFormat.format("yyyyMMdd", currentDate).toString();

        return dateStr;
    }


    // convert type
    private int subsType(int type){
        // Type 1 stays 1; any other type becomes 2 or 3 depending on the subscriber state
        // BillingManager reports at call time.
        int flag = 0;
        switch (type){
            case 1:
                flag = 1;
                break;
            default:
                flag = (BillingManager.getInstance().isProSubscriber()) ? 2 : 3;
                break;
        }
        return flag;
    }

    @Override
    public void onResult(boolean success, int responseCode, Bundle bundle) {
        if (success) {
            int status;
            status = responseCode;

            // Any other code is ignored, so downloadCount does not advance and the post waits for
            // more 201 replies.
            if (status == 201) {
                downloadCount++;

                // Product and sku ids are derived from each theme's id and queried together.
                ArrayList<ThemeItem> themes = (ArrayList<ThemeItem>) bundle.getSerializable(
                        "themes");
                ArrayList<String> productIdsList = new ArrayList<>();
                ArrayList<String> skuList = new ArrayList<>();

                for (ThemeItem currentTheme : themes){
                    productIdsList.add(AppUtils.getProductId(currentTheme.getId()));
                    skuList.add(AppUtils.getSkuId(currentTheme.getId()));
                }

                try {
                    BillingManager.getInstance().queryInventory(true,productIdsList,skuList);
                } catch (BillingException e) {
                    // The exception is only printed; the code carries on with whatever
                    // getInventory returns.
                    e.printStackTrace();
                }

                // products
                purchases = new ArrayList<>();
                // Empty defaults make the matching loop run zero times when there is no inventory.
                subsPurchases = new ArrayList<>();
                if (BillingManager.getInstance() != null && BillingManager.getInstance().getInventory() != null){
                    purchases = BillingManager.getInstance().getInventory().getAllPurchases();
                    subsPurchases = BillingManager.getInstance().getInventory().getSubscriptions();
                }

                Log.d("purchase size", purchases.size()+"");

                for (int i = 0; i < themes.size(); i++){

                    productObject = new JSONObject();


                    // checks for purchases
                    try {
                        // The first purchase whose product id matches the theme adds the theme's
                        // own storeId; otherwise the first "subs" purchase met adds an entry keyed
                        // by its product id, and scanning stops there, so later purchases are not
                        // checked for this theme.
                        for (int j = 0; j < purchases.size(); j++) {

                            // check with productIds only
                            if (purchases.get(j).getProductId().contentEquals(AppUtils.getProductId(themes.get(i).getId()))){
                                productObject.put("storeId",themes.get(i).getStoreId());
                                productObject.put("type", subsType(themes.get(i).getType()));
                                productObject.put("createdDate", convertTimeStamp(purchases.get(j).getPurchaseTime()));

                                productArray.put(productObject);
                                break;
                            } else {
                                if (purchases.get(j).getItemType().contentEquals("subs")){


                                    // Prevents one subscription product from being added again for
                                    // each theme and each reply.
                                    if (!containsKey(productArray, purchases.get(j).getProductId())){
                                        productObject.put("storeId", purchases.get(j).getProductId());
                                        productObject.put("type", (BillingManager.getInstance().isProSubscriber())
                                                ? 2 : 3);
                                        productObject.put("createdDate", convertTimeStamp(purchases.get(j).getPurchaseTime()));

                                        productArray.put(productObject);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                postParams = new JSONObject();

                try {
                    // The whole accumulated array is sent, not only this reply's entries.
                    postParams.put("subscriptiondata", productArray);

                    // With three ids requested, tampCount is 3 and the post happens after the
                    // third 201 reply, with downloadCount set back to 0.
                    if (downloadCount == tampCount){
                        downloadCount = 0;
                        ApiClient.getInstance()
                                .postSubscriptionData(postParams.toString(), this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // A new start discards entries not yet posted and overwrites tampCount below.
            productArray = new JSONArray();
            ArrayList<ContentValues> cvArray = bundle.getParcelableArrayList("themeid");
            tampCount=cvArray.size();
            purchases = new ArrayList<>();

            for (ContentValues cv : cvArray) {
                // The unboxing cast needs "theme_id" stored as a Long.
                long themeId = (long) cv.get("theme_id");

                ApiClient.getInstance().fetchThemeDetails(themeId, this);
            }
        }
        // The superclass also queues the intent for onHandleIntent, which is empty.
        return super.onStartCommand(intent, flags, startId);
    }
}
