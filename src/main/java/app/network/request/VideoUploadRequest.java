/*
 * Uploads a video file with POST as request type 400 to /rest/fizz/{id}/video, where the id is the
 * fizzId passed up as the parent's requestId, using the form field videoFile. On success it
 * records status, id and isLinked and deletes the local file; on a non-null failed reply it
 * records status and code instead.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;

import java.io.File;

public class VideoUploadRequest extends UploadRequest {
    private int responseCode = -1;

    public VideoUploadRequest(long fizzId, String filePath, long position, String fileName, FizzResponseCallback fizzPostingResListener) {
        super(fizzId, filePath, fileName, fizzPostingResListener);
        this.requestType = 400;
        // Replaces the -1 default set in UploadRequest.
        this.position = position;
    }

    @Override
    public String buildBody() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/fizz/" + requestId + "/video";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if (response != null && success) {
            result = new Bundle();
            result.putString("status", this.response.optString("status"));
            result.putString("id", this.response.optString("id"));
            result.putInt("isLinked", this.response.optInt("isLinked"));
            // The local file is deleted only after a successful upload; a failed reply leaves it
            // in place.
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } else if (response != null) {
            result = new Bundle();
            result.putString("status", this.response.optString("status"));
            result.putInt("code", this.response.optInt("code"));
            success = false;

        }

    }

    @Override
    public String getFieldName() {
        return "videoFile";
    }

    @Override
    public String getRequestIdString() {
        return Long.toString(requestId);
    }

    public String getResponseCode() {
        return Integer.toString(responseCode);
    }
}
