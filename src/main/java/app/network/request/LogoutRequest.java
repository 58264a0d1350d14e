/*
 * Logs out a device by posting its id to the logout endpoint. The response handling is the base
 * class's status check only.
 */
package app.network.request;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzResponseCallback;

public class LogoutRequest extends ApiRequest{

    String deviceId;

    public LogoutRequest(String deviceID, FizzResponseCallback callback){
        super(callback);
        this.requestType = 103;
        this.httpMethod =	"POST";
        this.deviceId = deviceID;

    }

    public String buildBody(){
        JSONObject body = new JSONObject();

        try{

            // A null deviceId leaves the key out of the body.
            body.put("deviceId", deviceId);



        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/logout";
    }


    @Override
    public void onResponse(String response) {
        // Nothing is added, so success and result come only from the base class.
        super.onResponse(response);
    }
}
