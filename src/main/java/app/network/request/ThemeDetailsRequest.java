/*
 * Builds a GET with request type 201 to /rest/theme/{themeId}/detail. On success it turns every
 * entry of the parsed reply's "themes" array into a ThemeItem and stores the list in the result
 * Bundle.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.models.ThemeItem;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Fetches a theme's details; the reply's "themes" go to the listener as ThemeItems.
 */
public class ThemeDetailsRequest extends ApiRequest {
    private long themeId;

    public ThemeDetailsRequest(long themeId, FizzResponseCallback callback) {
        super(callback);
        this.requestType = 201;
        this.httpMethod = "GET";
        this.themeId = themeId;
    }

    @Override
    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/theme/" + themeId + "/detail";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if (response != null && success) {
            result = new Bundle();
            ArrayList<ThemeItem> themes = new ArrayList<>();
            JSONArray items = this.response.optJSONArray("themes");
            // A missing "themes" array leaves the list empty. A non-object entry reaches ThemeItem
            // as null, because optJSONObject returns null for it.
            for (int i = 0; items != null && i < items.length(); i++) {
                themes.add(new ThemeItem(items.optJSONObject(i)));
            }
            // ArrayList is Serializable, which lets the list travel under the "themes" key.
            result.putSerializable("themes", themes);
        }
    }
}
