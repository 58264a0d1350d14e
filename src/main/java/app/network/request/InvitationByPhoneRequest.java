/*
 * Looks up invitations for one phone number with a GET whose query carries the encoded number. On
 * success each element of "items" becomes a Fizz for "fizz_details" and a ContactInfo tagged with
 * the queried number for "invitedActor". A 404 is turned into success with no result.
 */
package app.network.request;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import model.ContactInfo;
import model.Fizz;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvitationByPhoneRequest extends ApiRequest {
    String phoneNumber;
    private ArrayList invitedFizzes = new ArrayList();

    public InvitationByPhoneRequest(String phoneNumber, FizzResponseCallback callback) {
        super(callback);
        this.phoneNumber = phoneNumber;
        this.httpMethod = "GET";
        this.requestType = 302;
    }


    public String getBaseUrl() {
        // Uri.encode escapes the number, for example "+1 555" becomes "%2B1%20555".
        return super.getBaseUrl() + "/rest/invitation/fizz/phone?phoneNumber=" + Uri.encode(phoneNumber);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if (response != null && success) {
           try {
               result = new Bundle();
               JSONArray items = this.response.optJSONArray("items");
               JSONObject item;
               for(int i=0;i<items.length();i++){
                   // A non-object element fails the cast. A JSONException from get stops the loop,
                   // and items already added stay in the list.
                   item = (JSONObject) items.get(i);
                   invitedFizzes.add(new Fizz(item));
                   ContactInfo contactInfo = new ContactInfo(item);
                   contactInfo.setPhoneNumber(phoneNumber);
                   // Every item writes the same key, so only the last item's contact remains. For
                   // three items, "invitedActor" holds the third.
                   this.result.putParcelable("invitedActor", contactInfo);

               }
               result.putParcelableArrayList("fizz_details", invitedFizzes);

            }catch (JSONException json){
                json.printStackTrace();
            }


        } else if (httpCode == 404) {
            // A not-found response is reported as success, and result keeps whatever the base
            // class set.
            success = true;
        }
    }
}
