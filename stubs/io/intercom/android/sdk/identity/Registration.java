// Stand-in for the Intercom SDK's io.intercom.android.sdk.identity.Registration.
package io.intercom.android.sdk.identity;

/**
 * Intercom's Registration also has withUserAttributes.
 */
public class Registration {
    public String userId;
    public String email;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }
}
