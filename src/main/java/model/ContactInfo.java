/*
 * Holds a phone number and email for one contact, built from a JSON object or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ContactInfo implements Parcelable {
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
    private String phoneNumber, email;

    /**
     * Reads in the order writeToParcel writes: phone number first, then email.
     */
    protected ContactInfo(Parcel in) {
        phoneNumber = in.readString();
        email = in.readString();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(email);
    }

    /**
     * optString turns a missing key into "", and a null object gives "" for both fields, so
     * neither field starts null when built from JSON.
     */
    public ContactInfo(JSONObject actor) {
        if (actor != null) {
            phoneNumber = actor.optString("phoneNumber");
            email = actor.optString("email");
        } else {
            phoneNumber = "";
            email = "";
        }
    }
}
