/*
 * Asks the server to reset the password for an email by posting that email to the reset-password
 * endpoint. The response uses the base status handling only.
 */
package app.network.request;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzResponseCallback;

public class ResetPasswordRequest extends ApiRequest {

    private String email;

    public ResetPasswordRequest(FizzResponseCallback callback){
        super(callback);
        this.requestType = 102;
        this.httpMethod =	"POST";
    }

    public ResetPasswordRequest(String email, FizzResponseCallback callback){
        this(callback);
        // setEmail can be called again before buildBody to change the address.
        setEmail(email);
    }

    public void setEmail(String email){
        this.email = email;
    }


    public String buildBody(){
        JSONObject body = new JSONObject();


        try{
            // A null email leaves the key out of the body.
            body.put("email", email);
            body.put("version", "2.300.0");

        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();

    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/user/reset-password";

    }

}
