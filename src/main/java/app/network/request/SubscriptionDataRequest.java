/*
 * Builds a POST with request type 202 to /rest/user/subscription-data. A successful reply yields
 * an empty result Bundle.
 */
package app.network.request;

import android.os.Bundle;

import com.torvivo.fizz.connection.FizzResponseCallback;

/**
 * Posts the purchases found on the device ({"subscriptiondata":[..]}) as they are.
 */
public class SubscriptionDataRequest extends ApiRequest {
    private String data;

    public SubscriptionDataRequest(String data, FizzResponseCallback callback) {
        super(callback);
        this.requestType = 202;
        this.httpMethod = "POST";
        this.data = data;
    }

    @Override
    public String buildBody() {
        // The string goes out unchanged, so the caller must pass the complete JSON document.
        return data;
    }

    @Override
    public String getBaseUrl() {
        return super.getBaseUrl() + "/rest/user/subscription-data";
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        if (response != null && success) {
            result = new Bundle();
        }
    }
}
