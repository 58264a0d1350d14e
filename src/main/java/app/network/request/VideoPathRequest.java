/*
 * Builds a POST request of type 902 that sends a fizz id as JSON to the video upload-path
 * endpoint. On a successful reply it copies altVideo, videoId, signedPath and style from the
 * parsed response into a result Bundle.
 */
package app.network.request;

import android.os.Bundle;
import android.util.Log;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPathRequest extends ApiRequest {
    private long fizzId;

    public VideoPathRequest(long fizzId, FizzResponseCallback fizzPostingResListener) {
        super(fizzPostingResListener);
        this.requestType = 902;
        this.httpMethod = "POST";
        this.fizzId = fizzId;
    }

    @Override
    public String buildBody() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("fizz", fizzId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonBody.toString();
    }

    @Override
    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/video/upload-path";
    }

    @Override
    public void onResponse(String response) {
        // Must run first: the checks below read success and the parsed this.response field, not
        // the raw response string.
        super.onResponse(response);
        if (response != null && success) {
            result = new Bundle();
            result.putString("altVideo", this.response.optString("altVideo"));
            result.putString("videoId", this.response.optString("videoId"));
            // JSON null or a whitespace-only value is stored as null, so readers test for null
            // instead of an empty string; for example "  " becomes null. The isNull check is
            // needed because optString on a JSON null yields the text "null".
            if (!this.response.isNull("signedPath") && !this.response.optString("signedPath").trim().isEmpty())
                result.putString("signedPath", this.response.optString("signedPath"));
            else result.putString("signedPath", null);

            // A missing or JSON-null style becomes null; any other value, even an empty string, is
            // kept as optString returns it.
            if (!this.response.has("style") || this.response.isNull("style"))
                result.putString("style", null);
            else result.putString("style", this.response.optString("style"));

            Log.d("VideoPathRequest=>", response);
        }

    }
}
