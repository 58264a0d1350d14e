// Stand-in for the Intercom SDK's io.intercom.android.sdk.Intercom (its messenger needs Intercom's
// servers and app keys). It keeps what the app tells it: events, the registered user, attributes.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static final Intercom client = new Intercom();

    public final List<String> events = new ArrayList<>();
    public Registration user;
    public UserAttributes attributes;
    public boolean messengerShown;

    public static Intercom client() {
        return client;
    }

    public void logEvent(String name, Map<String, ?> metaData) {
        // The metadata is dropped here and only the event name is kept.
        events.add(name);
    }

    public void registerIdentifiedUser(Registration registration) {
        user = registration;
    }

    public void updateUser(UserAttributes userAttributes) {
        attributes = userAttributes;
    }

    public void displayMessenger() {
        messengerShown = true;
    }

    public void logout() {
        user = null;
        attributes = null;
    }
}
