/*
 * Creates an account by posting email, phone, password, video id, device details and the
 * connection manager's device key to the register endpoint. After a successful response,
 * getSessionId reads the session and saveSession stores the email and password. Both only act when
 * the base status check marked the request successful.
 */
package app.network.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import app.share.PreferenceStore;

public class RegisterRequest extends ApiRequest {

    private String email = null;
    private String password = null;
    private String phone = null;
    /**
     * This must be non-null when buildBody runs, because contentEquals is called on it.
     */
    private String videoId = null;
    private String deviceId = null;
    private String deviceInfo = null;

    public RegisterRequest(String email,  String password, String phone, String videoId, String deviceId, String deviceInfo, FizzResponseCallback callback){
        super(callback);
        this.requestType = 101;
        this.httpMethod = "POST";
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.videoId = videoId;
        this.deviceId = deviceId;
        this.deviceInfo = deviceInfo;

    }

    public String buildBody(){
        JSONObject body = new JSONObject();
        JSONObject user = new JSONObject();

        try{
            user.put("email", email);
            user.put("phone", phone);
            user.put("password", password);
            user.put("deviceType", "2");
            user.put("deviceId", deviceId);
            String deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
            user.put("deviceToken", deviceToken);
            // An empty videoId is sent as "0".
            user.put("videoId", (videoId.contentEquals("")? "0" : videoId));
            body.put("user", user);
            body.put("version", "2.300.0");
            body.put("deviceInfo", deviceInfo);




        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/register";
    }

    public String getSessionId() {
        String sessionId = null;
        if (success) {
            try {
                // This returns null when registration failed or "sessionId" is absent.
                sessionId = response.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return sessionId;
    }

    public void saveSession(Context context) {
        if (success) {

            // The password is stored as the caller supplied it, and only after success.
            PreferenceStore.setLoginCredentials(context, email, password);


        }
    }
}
