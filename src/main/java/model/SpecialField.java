/*
 * Holds a titled group of FormField entries, built from JSON or a Parcel. In the parcel, the title
 * comes first, then a count, then each entry.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialField implements Parcelable {
    String title = null;

    public static final Creator<SpecialField> CREATOR = new Creator<SpecialField>() {
        @Override
        public SpecialField createFromParcel(Parcel in) {
            return new SpecialField(in);
        }

        @Override
        public SpecialField[] newArray(int size) {
            return new SpecialField[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(items.size());
        for(FormField formField : items){
            // writeParcelable also records the class name, so reading needs a class loader that
            // can find FormField.
            dest.writeParcelable(formField,flags);
        }
    }

    public SpecialField(Parcel in) {
        title = in.readString();
        int size = in.readInt();
        // The count written before the entries is the only way to know how many to read.
        for(int i=0; i<size; i++){
            FormField formField = in.readParcelable(SpecialField.class.getClassLoader());
            items.add(formField);
        }
    }

    /**
     * Instance initializers run before any constructor body, so items exists even though it is
     * declared below the constructors that use it.
     */
    private ArrayList<FormField> items = new ArrayList<>();

    public SpecialField(JSONObject jsonObject) {
        title = jsonObject.optString("title");
        JSONArray itemsArray = jsonObject.optJSONArray("items");

        if (itemsArray != null) {
            // Entries keep array order, and a missing items key leaves the list empty.
            for (int temp = 0; temp < itemsArray.length(); temp++) {
                FormField formField = new FormField(itemsArray.optJSONObject(temp));
                items.add(formField);
            }
        }
    }

}
