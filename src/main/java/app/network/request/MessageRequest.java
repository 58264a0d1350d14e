/*
 * Requests a message for the given email by posting device details and the email to the message
 * endpoint. On success the response is wrapped in a MediaLink, which goes to the listener only
 * when it has a path.
 */
package app.network.request;

import android.os.Build;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import model.MediaLink;

public class MessageRequest extends ApiRequest {

    /**
     * This is public, so callers can change it any time before buildBody runs.
     */
    public String email;

    public MessageRequest(String email, FizzResponseCallback callback) {
        super(callback);

        this.requestType = 700;
        this.httpMethod = "POST";
        this.email = email;
    }

    public String buildBody() {
        JSONObject body = new JSONObject();

        try {
            // The device key goes in as "deviceToken". The connection manager's getDeviceToken
            // goes in as "deviceId".
            String deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
            body.put("deviceToken", deviceToken);
            body.put("deviceType", "2");
            body.put("os", Build.VERSION.RELEASE);
            body.put("version", "2.300.0");

            body.put("device", Build.MANUFACTURER + Build.MODEL);
            body.put("deviceId", FizzConnectionManager.getInstance().getDeviceToken());
            body.put("email", email);


        } catch (JSONException json) {
            json.printStackTrace();
        }


        return body.toString();
    }

    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/message";
    }


    @Override
    public void onResponse(String response) {
        super.onResponse(response);


        if (response != null && success) {
            // The MediaLink is built from the whole parsed response, not from a nested object.
            MediaLink message = new MediaLink(this.response);

            if (message.hasPath()) {
                // When the MediaLink has no path, result stays as the base class left it, which is
                // null on success.
                this.result = new Bundle();
                result.putParcelable("message", message);

            }
        }
    }
}
