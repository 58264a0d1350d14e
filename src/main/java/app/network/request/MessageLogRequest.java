/*
 * Posts a text message for the server to log, together with the OS release, device model and
 * caller-supplied identifiers. It keeps the base response handling, with no extra fields read.
 */
package app.network.request;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

public class MessageLogRequest extends ApiRequest {

    /**
     * deviceToken and email come from the caller and are sent as given. A null one is left out of
     * the body.
     */
    String message, deviceToken, email;

    public MessageLogRequest(String message, String deviceToken, String email, FizzResponseCallback callback) {
        super(callback);
        this.requestType = 611;
        this.httpMethod =    "POST";
        this.message = message;
        this.deviceToken = deviceToken;
        this.email = email;

    }






    public String buildBody() {
        JSONObject body = new JSONObject();

        try {
            body.put("message", message);
            body.put("version", "2.300.0");
            body.put("os", Build.VERSION.RELEASE);
            body.put("device", Build.MANUFACTURER + Build.MODEL);
            body.put("deviceType", "2");
            body.put("deviceToken", deviceToken);
            // "deviceId" comes from the connection manager's getDeviceToken, while "deviceToken"
            // is the caller's value.
            body.put("deviceId", FizzConnectionManager.getInstance().getDeviceToken());
            body.put("email", email);


        } catch (JSONException json) {
            json.printStackTrace();
        }


        return body.toString();
    }

    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/message/log";
    }


}
