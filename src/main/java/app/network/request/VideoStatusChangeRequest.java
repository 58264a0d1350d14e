/*
 * Sends a POST request of type 903 to the video update-status endpoint with the video id, upload
 * status and name as JSON. A successful reply yields an empty result Bundle and a debug log.
 */
package app.network.request;

import android.os.Bundle;
import android.util.Log;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoStatusChangeRequest extends ApiRequest {
    private String videoId,videoName;
    private int uploadStatus;

    public VideoStatusChangeRequest(String videoId, int uploadStatus,String videoName, FizzResponseCallback fizzPostingResListener) {
        super(fizzPostingResListener);
        this.requestType = 903;
        this.httpMethod = "POST";
        this.videoId = videoId;
        this.videoName = videoName;
        this.uploadStatus = uploadStatus;
    }

    @Override
    public String buildBody() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("video", videoId);
            jsonBody.put("uploadStatus", uploadStatus);
            // org.json removes the key when put is given a null value, so a null videoName or
            // videoId leaves that key out of the body.
            jsonBody.put("name", videoName);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonBody.toString();
    }

    @Override
    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/video/update-status";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if (response != null && success) {
            // An empty Bundle is still created so result is non-null after a successful reply.
            result = new Bundle();
            Log.d("VideoStatusChangeRequest=>", response);
        }

    }
}
