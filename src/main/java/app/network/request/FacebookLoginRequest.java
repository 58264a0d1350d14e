/*
 * Logs in with a Facebook identity. It posts the Facebook id and token, email, date of birth,
 * video id and device details to the fblogin endpoint. On success it puts "email" and "phone" into
 * result for the listener, marks the connection manager logged in from "hasFizzes" and sets the
 * navigation flag. getSessionId reads the session from the parsed response afterward.
 */
package app.network.request;

import android.os.Bundle;
import android.util.Log;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;
import com.torvivo.fizz.ui.react.VFNavigation;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginRequest extends ApiRequest{

    private String facebookAuthToken;
    private String facebookId;
    private String email;
    private String dob;
    private String videoId;
    private String deviceInfo;
    private String deviceId;

    public FacebookLoginRequest(FizzResponseCallback callback){
        super(callback);
        this.requestType = 106;
        this.httpMethod =	"POST";
    }
    /**
     * Unlike the other requests, this constructor takes the callback as its first argument.
     */
    public FacebookLoginRequest(FizzResponseCallback callback, String facebookAuthToken, String facebookId, String email, String dob, String videoId, String deviceId, String deviceInfo) {
        this(callback);
        this.facebookAuthToken = facebookAuthToken;
        this.facebookId = facebookId;
        this.email = email;
        this.dob = dob;
        this.videoId = videoId;
        this.deviceId = deviceId;
        this.deviceInfo = deviceInfo;

    }

    public String buildBody(){

        JSONObject body = new JSONObject();
        JSONObject user = new JSONObject();
        try{

            user.put("facebookId",facebookId);
            user.put("facebookAuthToken", facebookAuthToken);
            user.put("email", email);
            String deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
            user.put("deviceToken", deviceToken);
            user.put("deviceType", "2");
            user.put("dob", dob);
            user.put("deviceId", deviceId);
            // An empty videoId is sent as "0". videoId must be non-null because contentEquals is
            // called on it.
            user.put("videoId", videoId.contentEquals("")? "0" : videoId);
            body.put("user", user);
            body.put("version", "2.300.0");
            body.put("deviceInfo", deviceInfo);





        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/fblogin";
    }





    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if(response!=null && success){
            try {

                JSONObject responseObj = new JSONObject(response);
                // On success the base class creates no Bundle, so this creates one.
                if(result==null)
                    result = new Bundle();
                // optString gives an empty string when "email" or "phone" is absent, so both keys
                // are always present in result.
                result.putString("email", responseObj.optString("email"));
                result.putString("phone", responseObj.optString("phone"));
                // If "hasFizzes" is missing this throws after email and phone are already stored,
                // so the listener still gets them.
                Boolean hasFizzes = responseObj.getBoolean("hasFizzes");
                Log.d("hasFizzes", hasFizzes+"");

                FizzConnectionManager.getInstance().setLoggedIn(hasFizzes);
                VFNavigation.showMyFizzNextMainTabsDisplay = true;



            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    public String getSessionId() {
        String sessionId = null;
        if (success) {
            try {
                // This returns null when the request failed or "sessionId" is absent.
                sessionId = response.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return sessionId;
    }
}
