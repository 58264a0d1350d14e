/*
 * Builds, sends and reads back one backend REST call, and is the base class for every request in
 * this package. Each subclass constructor sets requestType and httpMethod. Subclasses override
 * getBaseUrl to add their endpoint, buildBody to supply a JSON payload, and onResponse to read
 * extra fields after calling super. The shared state is response, success, result and httpCode.
 * onResponse fills these in, and notifyListener or notifyError then pass them to the callback.
 * notifyListener only fires once onResponse has parsed a body, so it has to be called after
 * onResponse.
 */
package app.network.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.torvivo.fizz.TorviVoApp;
import com.torvivo.fizz.connection.FizzResponseCallback;

import app.share.AppUtils;
import res.Strings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest {
    /**
     * Parsed JSON body. It stays null until onResponse parses a non-null string, and while it is
     * null notifyListener sends nothing.
     */
    protected JSONObject response = null;

    /**
     * Becomes true only when the body's "status" equals "success", ignoring case. Several
     * subclasses overwrite it after calling super.
     */
    protected boolean success = false;
    protected String path = null;
    /**
     * Each subclass sets its own value. It becomes Message.what and is passed back to the
     * listener, so one callback can tell requests apart.
     */
    protected int requestType = 0;
    private FizzResponseCallback listener;
    protected String httpMethod = null;
    /**
     * Extras for the listener. The base class creates it only on a failed response. Subclasses
     * often replace it with a fresh Bundle.
     */
    protected Bundle result = null;
    /**
     * Stays -1 unless something sets it. On a non-success body it is read from "code", and optInt
     * gives 0 when "code" is absent.
     */
    public int httpCode = -1;


    /**
    * Instantiates a new api request with given response listener.
    * @param callback a listener for receiving api response.
    */
    public ApiRequest(FizzResponseCallback callback) {
        listener = callback;
    }

    /**
     *
     * @return a message carrying this request, with the request type as its what.
     */
    public Message toMessage(){
        Message msg = new Message();
        msg.what = requestType;
        // The request itself travels as obj, so whoever handles the message can call back into it.
        msg.obj =  this;
        return msg;
    }


    /**
     *
     * @return base url of the backend server: the system property fizz.baseUrl, if set.
     */
    public String getBaseUrl(){
        // Subclasses append their endpoint path to this value, so the property switches servers
        // for every request at once.
        return System.getProperty("fizz.baseUrl", "https://api.service.example");
    }

    /**
     *
     * @return http method to be used for request.
     */
    public String getMethod(){
        return httpMethod;
    }

    /**
     * After getting the response, this method should parse the response from backend server and
     * extract information.
     * @param data The response string
     */
    public void onResponse(String data){
        // A null body leaves response null and success false, so notifyListener will not call
        // back.
        if(data == null) return;

        try {
            response = new JSONObject(data);

            // optString returns an empty string when "status" is missing, so a missing status
            // counts as a failure.
            if("success".equalsIgnoreCase(response.optString("status"))){
               success = true;

            }else{
                httpCode = response.optInt("code");
                if(result == null) result = new Bundle();
                // getString throws when "message" is missing. Control then jumps to the catch and
                // the errors list below is never read.
                result.putString("message", response.getString("message"));

                // Example: "errors": ["a","b"] is stored under "errors" as [a, b]. When the key is
                // absent, no "errors" entry is written.
                JSONArray errors = response.optJSONArray("errors");
                ArrayList<String> errorList = new ArrayList<String>();
                if(errors != null){
                    for(int i = 0; i<errors.length(); i++){
                        errorList.add(errors.optString(i));
                    }
                    result.putStringArrayList("errors", errorList);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // notifyError runs only when httpCode is 200 and AppUtils.isJsonValid rejects the
            // body. httpCode can be 200 from a "code" read just above or from a value set on this
            // public field before the call.
            if(httpCode == 200){
                if(!AppUtils.isJsonValid(data)){
                    notifyError();
                }
            }

        }
    }

    /**
     * Notifies the listener with the result, once a response has been parsed.
     */

    public void notifyListener(){
        // Both a listener and a parsed response are required, so a null or unparseable body never
        // reaches the callback this way.
        if(listener!=null && response != null){
            listener.onResult(success, requestType, result);
        }
    }

    /**
     * Notifies the listener with a generic error message.
     */
    public void notifyError(){
        if(listener!=null){
            // A new Bundle replaces any message or errors that onResponse stored. success is
            // passed through unchanged, which is normally false here.
            result = new Bundle();
            result.putString("message", TorviVoApp.getAppContext().getString(Strings.serverError));
            listener.onResult(success, requestType, result);
        }
    }

    /**
     * Hook for work to do before the request is executed; does nothing by default.
     */
    public void prepare(Context context){

    }

    /**
     * Hook for work to do after the response has been read; does nothing by default.
     */
    public void processResult(Context context){

    }

    /**
     *
     * @return json data that needs to be passed to the server as part of the request.
     */
    public String buildBody(){
        // Requests that send no payload keep this empty default.
        return "";
    }
}
