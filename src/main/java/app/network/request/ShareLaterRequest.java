/*
 * Builds a POST with request type 304 to the base url plus /rest/fizz/{fizzId}/share-later. The
 * body is a JSON object holding the emails array and the date string as given. A successful reply
 * yields an empty result Bundle.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks the server to send the fizz to the given emails on the given date.
 */
public class ShareLaterRequest extends ApiRequest {
    private long fizzId;
    private ArrayList<String> emails;
    private String date;

    public ShareLaterRequest(long fizzId, ArrayList<String> emails, String date, FizzResponseCallback callback) {
        super(callback);
        this.requestType = 304;
        this.httpMethod = "POST";
        this.fizzId = fizzId;
        this.emails = emails;
        this.date = date;
    }

    @Override
    public String buildBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("emails", new JSONArray(emails));
            body.put("date", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    @Override
    public String getBaseUrl() {
        // For example, fizzId 42 gives the base url followed by "/rest/fizz/42/share-later".
        return super.getBaseUrl() + "/rest/fizz/" + fizzId + "/share-later";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        // Result stays unset when the reply is null or the base class did not mark it a success.
        if (response != null && success) {
            result = new Bundle();
        }
    }
}
