/*
 * Logs in with email and password. It posts the credentials, video id, device id and info, and the
 * connection manager's device key to the login endpoint. On success it marks the connection
 * manager logged in and sets the navigation flag to match "hasFizzes". The getters read the phone
 * and session id from the parsed response, and saveSession stores the credentials. The credentials
 * can also be set after construction with setCredentials, as long as this happens before buildBody
 * runs.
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

public class LoginRequest extends ApiRequest {

    private String email = null;
    private String password = null;
    /**
     * These default to "" so the callback-only constructor can still build a body. setCredentials
     * can overwrite them with null.
     */
    private String videoId = "";
    private String deviceId = "";
    private String deviceInfo = "";

    public LoginRequest(FizzResponseCallback callback){
        super(callback);
        this.requestType = 100;
        this.httpMethod =	"POST";
    }

    public LoginRequest(String email,  String password, String videoId, String deviceId, String deviceInfo, FizzResponseCallback callback){
        this(callback);
        this.deviceInfo  = deviceInfo;
        setCredentials(email,  password,  videoId, deviceId);
    }

    /**
     * This has to run before buildBody. Passing a null videoId would make buildBody fail on
     * contentEquals.
     */
    public void setCredentials(String email,  String password, String videoId, String deviceId){
        this.email = email;
        this.password = password;
        this.videoId = videoId;
        this.deviceId = deviceId;
    }

    public String buildBody(){
        JSONObject body = new JSONObject();
        JSONObject user = new JSONObject();

        try{
            user.put("email", email);
            user.put("password", password);
            String deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
            user.put("deviceToken", deviceToken);
            user.put("deviceType", "2");
            user.put("deviceId", deviceId);
            // An empty videoId is sent as "0", so "" becomes "0" and "42" stays "42".
            user.put("videoId",(videoId.contentEquals("")? "0" : videoId));
            body.put("user", user);
            body.put("version", "2.300.0");
            body.put("deviceInfo", deviceInfo);



        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/login";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if(response!=null && success){
            try {

                JSONObject responseObj = new JSONObject(response);
                Boolean hasFizzes = responseObj.getBoolean("hasFizzes");
                Log.d("hasFizzes", hasFizzes+"");

                FizzConnectionManager.getInstance().setLoggedIn(hasFizzes);
                // Unlike AuthRequest, the flag follows hasFizzes. false clears a flag that an
                // earlier request may have set.
                if(hasFizzes) {
                    VFNavigation.showMyFizzNextMainTabsDisplay = true;
                }else{
                    VFNavigation.showMyFizzNextMainTabsDisplay = false;
                }



            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    public String getPhone() {
        String phone = null;
        if (success) {
            try {
                // This returns null when the request failed or "phone" is absent.
                phone = response.getString("phone");

                return phone;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return phone;
    }

    public String getSessionId() {
        String sessionId = null;
        if (success) {
            try {
                sessionId = response.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return sessionId;
    }

    public void saveSession(Context context) {
        if (success) {

            // The email and password given to this request are stored, and only after a successful
            // login.
            PreferenceStore.setLoginCredentials(context, email, password);


        }
    }

}
