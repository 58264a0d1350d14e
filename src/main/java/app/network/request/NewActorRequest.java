/*
 * Adds an actor to an item by posting the item id and, if one is given, the actor id. The listener
 * always gets "status" and the caller's position back, plus the new "id" on success or "code" on
 * failure. success is forced true in both branches.
 */
package app.network.request;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.connection.FizzResponseCallback;

public class NewActorRequest extends ApiRequest{

    protected long fizzId;
    private int actorId;
    /**
     * This is never sent. It is only echoed in result so the caller can match the reply to its
     * slot.
     */
    private int position;

    public NewActorRequest(long fizzId, int actorId, int position, FizzResponseCallback callback) {
        super(callback);

        this.requestType = 606;
        this.httpMethod =	"POST";
        this.actorId = actorId;
        this.fizzId = fizzId;
        this.position = position;
    }


    public String buildBody(){

        JSONObject body = new JSONObject();

        try{

            body.put("fizz", fizzId);
            // -1 means no actor, and the "actor" key is then left out of the body.
            if(actorId!=-1){
                body.put("actor", actorId);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        return body.toString();

    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/actor/new-actor";
    }


    @Override
    public void onResponse(String response) {
        super.onResponse(response);

        if (response != null && success) {
            this.result = new Bundle();
            this.result.putString("status", this.response.optString("status"));
            // optString gives "" when "id" is absent.
            this.result.putString("id", this.response.optString("id"));

            this.result.putInt("position", position);

        }else{
            this.result = new Bundle();

            this.result.putString("status", this.response.optString("status"));
            // optInt gives 0 when "code" is absent.
            this.result.putInt("code", this.response.optInt("code"));
            this.result.putInt("position", position);
            // The failure is reported as success, so the listener has to check "status" or "code".
            success = true;
        }


    }
}
