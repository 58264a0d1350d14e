/*
 * Builds a serialisable theme record from one JSON object; the getters only read back what the
 * constructor stored.
 */
package com.torvivo.fizz.models;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A theme as the theme details answer lists it: its id, its store product id and its type
 * (FetchThemeAnimationsService reports type 1 as is and folds the others into 2 or 3).
 */
public class ThemeItem implements Serializable {

    private long id;
    private String storeId;
    private int type;

    /**
     * optLong, optString and optInt never throw, so a missing id or type becomes 0 and a missing
     * store_id an empty string.
     */
    public ThemeItem(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        storeId = jsonObject.optString("store_id");
        type = jsonObject.optInt("type");
    }

    public long getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }
}
