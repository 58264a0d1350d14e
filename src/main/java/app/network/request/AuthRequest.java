/*
 * Authenticates a device by posting the device id, device info and the connection manager's device
 * key to the auth endpoint. On success it marks the connection manager as logged in using
 * "hasFizzes" and raises the navigation flag. Callers can then read the email and session id from
 * the parsed response and store the email with saveSession.
 */
package app.network.request;

import android.content.Context;
import android.util.Log;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.ui.react.VFNavigation;

import app.share.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRequest extends ApiRequest{

    /**
     * Both fields stay null when the callback-only constructor is used. org.json's put with a null
     * value leaves the key out of the body.
     */
    String deviceInfo;
    String deviceId;
    public AuthRequest(FizzResponseCallback callback){
        super(callback);
        this.requestType = 612;
        this.httpMethod =	"POST";
    }

    public AuthRequest(String deviceID, String deviceInfo, FizzResponseCallback callback){
        this(callback);
        this.deviceId = deviceID;
        this.deviceInfo = deviceInfo;

    }

    public String buildBody(){

        JSONObject body = new JSONObject();
        JSONObject user = new JSONObject();
        try{

            user.put("deviceId",deviceId);
            // The device key is fetched each time the body is built, not when the request is
            // constructed.
            String deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
            user.put("deviceToken", deviceToken);
            user.put("deviceType","2");
            body.put("user", user);
            body.put("version", "2.300.0");
            body.put("deviceInfo", deviceInfo);




        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/auth";
    }

    @Override
    public void onResponse(String response) {
        // super must run first because it sets success and response, which this method and the
        // getters rely on.
        super.onResponse(response);

        if(response!=null && success){
            try {

                JSONObject responseObj = new JSONObject(response);
                // getBoolean throws when "hasFizzes" is missing. That skips setLoggedIn and the
                // flag below, but success stays true.
                Boolean hasFizzes = responseObj.getBoolean("hasFizzes");
                Log.d("hasFizzes",hasFizzes+"");

                FizzConnectionManager.getInstance().setLoggedIn(hasFizzes);
                // This flag is set to true whatever hasFizzes holds, unlike LoginRequest, which
                // follows the value.
                VFNavigation.showMyFizzNextMainTabsDisplay = true;


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    public String getEmail() {
        String email = null;
        if (success) {
            try {
                // The has check makes a missing email return null instead of throwing.
                if(response.has("email")){
                    email = response.getString("email");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return email;
    }

    public String getSessionId() {
        String sessionId = null;
        if (success) {
            try {
                // getString throws when "sessionId" is absent. The exception is caught and null is
                // returned.
                sessionId = response.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return sessionId;
    }

    public void saveSession(Context context, String email) {
        if (success) {
            // org.json's getString turns a JSON null into the text "null", so that text is treated
            // like a missing email and cleared.
            if(email ==null || email.contentEquals("null"))
            {
                PreferenceStore.setLoginCredentials(context, null, null);
            }else
            {
                PreferenceStore.setLoginCredentials(context, email, null);
            }

        }
    }
}
