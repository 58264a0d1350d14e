/*
 * Fetches app configuration by posting a description of the device: OS release, manufacturer and
 * model, and the connection manager's device token. On success it writes the share texts and the
 * direct-upload flag to PreferenceStore, using the Context kept from the constructor.
 */
package app.network.request;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import app.share.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends ApiRequest{

    /**
     * This is kept only so onResponse can write preferences.
     */
    Context context;
    public ConfigRequest(Context context, FizzResponseCallback callback){
        super(callback);
        this.requestType = 800;
        this.httpMethod =	"POST";
        this.context = context;

    }


    public String buildBody() {
        JSONObject body = new JSONObject();
        try {

            body.put("deviceType","2");
            body.put("os", Build.VERSION.RELEASE);
            body.put("version", "2.300.0");
            body.put("device", Build.MANUFACTURER + Build.MODEL);
            // This request uses getDeviceToken for "deviceId", while the login requests send
            // getDeviceKey as "deviceToken".
            body.put("deviceId", FizzConnectionManager.getInstance().getDeviceToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body.toString();

    }

    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/config";
    }


    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if(response!=null && success){
            try{
                JSONObject responseObj = new JSONObject(response);
                JSONObject config = responseObj.getJSONObject("config");
                // All six keys must be present. Any missing one throws and skips both this save
                // and the direct-upload save.
                PreferenceStore.saveShareTexts(context, config.getString("previewHost"), config.getString("enterCodeBtn"), config.getString("welcomeExploreBtn"), config.getString("testId"), config.getString("shareEmailSubject"),config.getString("shareEmailBody"));


                PreferenceStore.setUserDirectUpload(context, config.getBoolean("useDirectUpload"));
                // The flag is read a second time here only for logging.
                Log.d("direct upload=>",config.getBoolean("useDirectUpload")+"");
            }catch(JSONException e){
                e.printStackTrace();
            }

        }

    }
}
