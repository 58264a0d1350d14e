/*
 * Uploads a photo as the "photoFile" form field of an UploadRequest. The URL is built from the
 * inherited requestId. The reply becomes a result with "status" plus "id" on success or "code" on
 * failure.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;

public class PhotoUploadRequest extends UploadRequest {

    public PhotoUploadRequest(long fizzId, String photoPath, long position, String fileName, FizzResponseCallback callback) {
        super(fizzId, photoPath, fileName, callback);

        this.requestType = 401;
        // position is an inherited field that this constructor sets.
        this.position = position;

    }


    public String getBaseUrl(){
        // The path uses the inherited requestId, not the fizzId passed to the constructor.
        return super.getBaseUrl()+ "/rest/fizz/" + requestId + "/photo";
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);

        if(result != null && success){
            // The parameter named result is the raw body string. this.result is the Bundle for the
            // listener.
            success = true;
            this.result = new Bundle();
            this.result.putString("status", response.optString("status"));
            this.result.putString("id", response.optString("id"));
        }else if(result != null){
            success = false;
            this.result = new Bundle();
            this.result.putString("status", response.optString("status"));
            this.result.putInt("code", response.optInt("code"));
        }

    }

    @Override
    public String getFieldName() {
        // The multipart field name under which the photo is sent.
        return "photoFile";
    }
}
