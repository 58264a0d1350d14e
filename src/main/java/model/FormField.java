/*
 * Holds one form entry (id, placeholder, value and required flag, all strings) read from JSON or a
 * Parcel. In the parcel, the value is written behind a presence flag.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class FormField implements Parcelable {
    String fieldId = null;
    String placeholder = null;
    String value = null;
    String required = null;

    public static final Creator<FormField> CREATOR = new Creator<FormField>() {
        @Override
        public FormField createFromParcel(Parcel in) {
            return new FormField(in);
        }

        @Override
        public FormField[] newArray(int size) {
            return new FormField[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldId);
        dest.writeString(placeholder);
        dest.writeString(required);
        // A presence flag precedes the optional value.
        if (value != null) {
            dest.writeInt(1);
            dest.writeString(value);
        } else
            dest.writeInt(0);
    }

    public FormField(Parcel in) {
        fieldId = in.readString();
        placeholder = in.readString();
        required = in.readString();
        // Only a flag of exactly 1 reads the value. Any other flag leaves it null without
        // consuming a string.
        int dataIsPresent = in.readInt();
        if (dataIsPresent == 1)
            value = in.readString();
        else
            value = null;
    }

    /**
     * jsonObject must be non-null. optString turns missing keys into "", so a field built from
     * JSON always has a non-null value and parcels with flag 1.
     */
    public FormField(JSONObject jsonObject) {
        fieldId = jsonObject.optString("id");
        placeholder = jsonObject.optString("placeholder");
        value = jsonObject.optString("value");
        required = jsonObject.optString("required");
    }
}
