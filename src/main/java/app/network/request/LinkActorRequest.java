/*
 * Links an actor to a video by posting the video id to the link-actor endpoint. Success or not,
 * the listener gets result with the server's "status", and success is forced true on the failure
 * branch.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkActorRequest extends ApiRequest {

    long videoId;


    public LinkActorRequest(long videoId, FizzResponseCallback callback) {
        super(callback);

        this.requestType = 607;
        this.httpMethod = "POST";
        this.videoId = videoId;
    }

    public String buildBody() {
        JSONObject body = new JSONObject();
        try {
            // The id is sent as a JSON number, not a string.
            body.put("video", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return body.toString();

    }

    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/actor/link-actor";
    }


    @Override
    public void onResponse(String response) {
        super.onResponse(response);

        if (response != null && success) {
            this.result = new Bundle();

            this.result.putString("status", this.response.optString("status"));


        }else{
            this.result = new Bundle();

            this.result.putString("status", this.response.optString("status"));
            // Forcing success here means the listener always sees true. The caller has to inspect
            // "status" to tell outcomes apart.
            success = true;
        }
    }
}
